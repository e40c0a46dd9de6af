package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * The users who follow a user.
 */
public class FansActivity extends AppCompatActivity {

    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, FansActivity.class).putExtra("uid", uid));
    }
}
