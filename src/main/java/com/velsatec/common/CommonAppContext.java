package com.velsatec.common;

import android.app.Application;

/**
 * The Application: its instance is the app-wide Context that the rest of the code reads.
 */
public class CommonAppContext extends Application {
    public static CommonAppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
