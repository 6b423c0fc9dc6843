/* Stand-in for the GISM SDK, which no registry serves: it only logs what it gets, under GismSDK. */
package com.gism.sdk;

import android.util.Log;

public class GismSDK {
    public static void debug() { Log.d("GismSDK", "debug"); }
    public static void init(GismConfig config) { Log.d("GismSDK", "init " + config); }
    public static void onLaunchApp() { Log.d("GismSDK", "onLaunchApp"); }
    public static void onExitApp() { Log.d("GismSDK", "onExitApp"); }
    public static void onEvent(String event) { Log.d("GismSDK", "onEvent " + event); }
}
