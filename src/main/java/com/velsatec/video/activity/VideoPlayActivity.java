/*
 * Plays a paged video feed. start packs the position, key and page into the intent, and initData
 * uses them to build a VideoScrollViewHolder inside the container view, start playback and
 * register for EventBus events. A VideoBean posted on the bus opens a gift dialog for that video's
 * uid and id. Both back press and destroy release the player.
 */
package com.velsatec.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.velsatec.live.dialog.LiveGiftDialogFragment;
import com.velsatec.video.R;
import com.velsatec.video.bean.VideoBean;
import com.velsatec.video.views.VideoScrollViewHolder;

import app.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放视频
 */

public class VideoPlayActivity extends AbsVideoPlayActivity {

    public static void start(Context context, int position, String key, int videoPage) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPosition", position);
        intent.putExtra("videoKey", key);
        intent.putExtra("videoPage", videoPage);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        videoKey = intent.getStringExtra("videoKey");
        // Without a key, initData returns early: no view holder is built, nothing plays and the
        // activity is not registered with EventBus.
        if (TextUtils.isEmpty(videoKey)) {
            return;
        }
        int position = intent.getIntExtra("videoPosition", 0);
        // Defaults are position 0 and page 1 when start was not used.
        int videoPage = intent.getIntExtra("videoPage", 1);
        // The holder is initialised and told to play before setViewHolder hands it to the base
        // class.
        viewHolder = new VideoScrollViewHolder(context, (ViewGroup) findViewById(R.id.container), position, videoKey, videoPage);
        viewHolder.init();
        viewHolder.play();
        setViewHolder(viewHolder);
        EventBus.getDefault().register(this);
    }

    public void showGiftDialog(String uid, String videoid) {
        LiveGiftDialogFragment fragment = new LiveGiftDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog gets videoType 1 plus the uploader uid and video id, and is added under the
        // "LiveGiftDialogFragment" tag.
        bundle.putInt("videoType", 1);
        bundle.putString("uid", uid);
        bundle.putString("videoid", videoid);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveGiftDialogFragment");
    }

    @Override
    public void onBackPressed() {
        // The player is released before the activity finishes; onDestroy calls releasePlayer
        // again.
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        releasePlayer();
        super.onDestroy();
        Logger.debug("VideoPlayActivity------->onDestroy");
    }

    /**
     * MAIN thread mode shows the dialog on the UI thread whatever thread posted the event. Events
     * arrive only while registered, that is, after initData found a video key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(VideoBean bean) {
        showGiftDialog(bean.getUid(), bean.getId());
    }

}
