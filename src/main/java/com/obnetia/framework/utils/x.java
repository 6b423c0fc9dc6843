/*
 * Holds the Application given to init so static code can reach it; app() returns null until init
 * runs.
 */
package com.obnetia.framework.utils;

import android.app.Application;

public class x {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application app() {
        return app;
    }
}
