package com.velsatec.video.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that records a short video.
 */
public class VideoRecordActivity extends AppCompatActivity {
}
