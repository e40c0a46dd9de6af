package org.ox.base;

import android.app.Activity;
import android.view.View;

/**
 * Host hooks of the auth page. The loading hooks return true when the host draws the loading state itself.
 */
public abstract class OxAuthLoginActivityCallbacks {

    public abstract void onLayoutCompleted(Activity activity, View rootView);

    public abstract void onLayoutError(String errorMessage, Exception e);

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public boolean onStartLoginLoading(Activity activity) {
        return false;
    }

    public boolean onStopLoginLoading() {
        return false;
    }

    public void onClickLoginListener() {
    }
}
