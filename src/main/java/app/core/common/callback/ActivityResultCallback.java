package app.core.common.callback;

import android.content.Intent;

/**
 * The result of a screen started for one: data when it ended RESULT_OK, onCancel otherwise.
 */
public abstract class ActivityResultCallback {
    public abstract void onResult(Intent data);

    public void onCancel() {
    }
}
