/*
 * Adds a headless fragment to the activity under a fixed tag, and routes permission checks and
 * activity launches with result callbacks through it.
 */
package app.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.velsatec.common.fragment.ProcessFragment;

import app.core.common.callback.ActivityResultCallback;

public class ProcessHost {
    public ProcessFragment processFragment;
    public ProcessHost(FragmentActivity activity){
        processFragment= new ProcessFragment();
        // commit() is asynchronous, so the fragment may not be attached yet when the constructor
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(processFragment,"ProcessFragment").commit();
    }

    public void requestPermissions(String[] permissions,Runnable successRunnable){
        processFragment.checkPermissions(permissions,successRunnable);
    }

    public void startActivityWithCallback(Intent intent, ActivityResultCallback callback){
        processFragment.startActivityWithCallback(intent,callback);
    }

    public void release(){
        if(processFragment!=null){
            processFragment.release();
        }
    }

}
