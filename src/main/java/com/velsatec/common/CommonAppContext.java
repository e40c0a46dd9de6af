package com.velsatec.common;

import android.app.Application;
import android.os.Process;
import android.util.Log;

import com.velsatec.common.activity.ErrorActivity;

/**
 * The Application: its instance is the app-wide Context that the rest of the code reads.
 * An uncaught exception opens ErrorActivity with its text, then ends the process.
 */
public class CommonAppContext extends Application {
    public static CommonAppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                ErrorActivity.start(getString(R.string.error_title), Log.getStackTraceString(e));
                Process.killProcess(Process.myPid());
            }
        });
    }
}
