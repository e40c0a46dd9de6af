/*
 * Shows a vertically scrolling list of the videos cached in VideoCache under key, with one
 * VideoPlayView whose content view moves into whichever page the adapter reports as selected. When
 * that page is near the end, the loader registered for key in VideoCache is asked for page + 1;
 * the results are appended and a LiveRoomCallback carries key and the new page. EventBus events
 * for comments, likes, shares, follows and gifts update the matching video in the adapter. Calls
 * go init, then play, and release at the end.
 */
package com.velsatec.video.views;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.video.R;
import com.velsatec.video.adapter.VideoScrollAdapter;
import com.velsatec.video.bean.VideoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.common.view.BasePanel;
import app.core.video.event.CommentEvent;
import app.core.video.event.LiveRoomCallback;
import app.core.video.event.VideoLikeEvent;
import app.core.video.event.VideoShareEvent;
import app.core.video.view.VideoPlayerView;
import app.event.FollowEvent;
import app.event.GiftSendEvent;
import app.http.HttpCallback;
import app.video.media.VideoCache;
import app.video.music.ItemResultCallback;
import app.video.view.VideoPlayView;

/**
 * The swipe player over a list kept in VideoCache under key: one player moves into the page shown; at the end of
 * the list the list's own loader brings the next page.
 */
public class VideoScrollViewHolder extends BasePanel implements VideoScrollAdapter.OnPageListener {
    public int position;
    public String key;
    public int page;
    public RecyclerView recyclerView;
    public VideoScrollAdapter adapter;
    public VideoPlayView player;
    public VideoPlayerView current;

    public VideoScrollViewHolder(Context context, ViewGroup parentView, int position, String key, int page) {
        super(context, parentView, position, key, page);
    }

    /**
     * Expects args in the order position, key, page, matching the constructor's trailing
     * parameters; a wrong type or order fails at the cast.
     */
    @Override
    public void setArgs(Object... args) {
        position = (int) args[0];
        key = (String) args[1];
        page = (int) args[2];
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_scroll;
    }

    /**
     * Must run before play: it builds the adapter over the cached list starting at position, or
     * over an empty list if key has none, creates the shared player and registers for EventBus.
     */
    public void init() {
        addToParent();
        subscribeActivityLifeCycle();
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        List<VideoBean> list = VideoCache.getInstance().getVideos(key);
        adapter = new VideoScrollAdapter(context, list == null ? new ArrayList<VideoBean>() : list, position);
        adapter.setListener(this);
        player = new VideoPlayView(context, null);
        EventBus.getDefault().register(this);
    }

    /**
     * The adapter is attached only here, so the list shows no pages until play is called.
     */
    public void play() {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPageSelected(VideoPlayerView v, boolean nearToLastPos) {
        current = v;
        // Moves the one shared player's view into the new page before starting it, so only one
        // video plays at a time.
        v.setPlayerView(player.contentView);
        player.playVideo(v.getVideo());
        ItemResultCallback loader = VideoCache.getInstance().getListener(key);
        if (nearToLastPos && loader != null) {
            // Captured before the request so the reply can be checked. With page 2, next is 3; if
            // page has already become 3 when the reply comes, next no longer equals page + 1 and
            // the result is dropped instead of appended twice.
            final int next = page + 1;
            loader.onResult(next, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (next == page + 1 && code == 0 && info.length > 0 && adapter != null) {
                        page = next;
                        // The items arrive as separate JSON strings; Arrays.toString joins them as
                        // [a, b], so one parseArray call reads them all.
                        adapter.appendVideos(JSON.parseArray(Arrays.toString(info), VideoBean.class));
                        EventBus.getDefault().post(new LiveRoomCallback(key, page));
                    }
                }
            });
        }
    }

    @Override
    public void onPageReleased(VideoPlayerView v) {
        // Stops the player only when the released page is the one playing, so releasing an old
        // page after a new one was selected leaves the new video running.
        if (v == current) {
            player.stopPlayback();
        }
    }

    /**
     * Leaves the screen through the host when no videos remain; context must be an Activity or the
     * cast fails.
     */
    @Override
    public void onListEmpty() {
        ((Activity) context).onBackPressed();
    }

    public void removeVideo(VideoBean video) {
        adapter.removeVideo(video);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent e) {
        adapter.updateCommentNum(e.getVideoId(), e.getCommentNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(VideoLikeEvent e) {
        adapter.updateLike(false, e.getVideoId(), e.getLikeCount(), e.getLikeAction());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(VideoShareEvent e) {
        adapter.updateShareNum(e.getVideoId(), e.getShareNum());
    }

    /**
     * The follow event carries no video id, so it is applied to the video now playing; events that
     * come before any page is selected are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        if (current != null) {
            adapter.updateAttention(false, current.getVideo().getId(), e.getUserId(), e.getAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftSendEvent(GiftSendEvent e) {
        adapter.updateSujiebiTotal(e.getVideoId(), e.getCount());
    }

    @Override
    public void onPause() {
        player.onHostPause();
    }

    @Override
    public void onResume() {
        player.onHostResume();
    }

    /**
     * Unregisters first, so no event reaches the adapter while it and the player are being
     * released.
     */
    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        adapter.release();
        player.release();
    }
}
