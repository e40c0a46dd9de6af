/*
 * Runs an action once the permissions it needs are granted, and delivers the result of a started
 * screen to a callback. Each kind keeps one pending callback in a field, so a new request replaces
 * the previous one. release clears both, so nothing runs after the host is done.
 */
package com.velsatec.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.core.common.callback.ActivityResultCallback;

/**
 * A fragment without a view that asks for permissions and starts screens for a result on behalf of its host.
 */
public class ProcessFragment extends Fragment {
    private Runnable permissionRunnable;
    private ActivityResultCallback resultCallback;

    /**
     * If every permission is already granted, the runnable runs at once on the caller's thread.
     * Otherwise the whole array is requested with request code 100 and the runnable waits for
     * onRequestPermissionsResult.
     */
    public void checkPermissions(String[] permissions, Runnable runnable) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionRunnable = runnable;
                requestPermissions(permissions, 100);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The pending runnable runs only when no result is denied; a denial leaves it stored but
        // unrun.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (permissionRunnable != null) {
            permissionRunnable.run();
        }
    }

    public void startActivityWithCallback(Intent intent, ActivityResultCallback callback) {
        resultCallback = callback;
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                resultCallback.onResult(data);
            } else {
                resultCallback.onCancel();
            }
        }
    }

    public void release() {
        permissionRunnable = null;
        resultCallback = null;
    }
}
