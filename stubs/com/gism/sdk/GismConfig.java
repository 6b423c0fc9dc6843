/* Stand-in for the GISM SDK's configuration, its own builder. */
package com.gism.sdk;

import android.app.Application;

public class GismConfig {
    private String text = "";

    public static GismConfig newBuilder(Application application) { return new GismConfig().add("application", application); }

    private GismConfig add(String name, Object value) { text += name + "=" + value + " "; return this; }

    public GismConfig appID(String appID) { return add("appID", appID); }
    public GismConfig appName(String appName) { return add("appName", appName); }
    public GismConfig appChannel(String appChannel) { return add("appChannel", appChannel); }
    public GismConfig build() { return this; }
    public String toString() { return text.trim(); }
}
