package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * The users a user follows.
 */
public class FollowActivity extends AppCompatActivity {

    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, FollowActivity.class).putExtra("uid", uid));
    }
}
