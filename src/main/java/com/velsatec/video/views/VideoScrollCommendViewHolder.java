/*
 * Shows a vertical, pull-to-refresh feed of recommended videos and plays whichever item the
 * adapter reports as selected, using one shared VideoPlayView whose root view is moved into that
 * item. Pages come from StatsTracker.loadVideos: a refresh replaces the adapter's list, and a
 * load-more appends to it and rolls the page counter back when the reply is empty or fails.
 * EventBus subscriptions registered in initViews keep like, comment, share, reward and follow
 * counts in sync, and pause or resume playback on tab changes; release unregisters them and drops
 * the views. Watch progress that the player saves through onSaveProgress is uploaded to the
 * server, and the server's reply decides loggedIn and whether the player keeps recording progress.
 */
package com.velsatec.video.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.bean.LiveReceiveGiftBean;
import com.velsatec.video.R;
import com.velsatec.video.activity.AbsVideoPlayActivity;
import com.velsatec.video.adapter.VideoScrollCommendAdapter;
import com.velsatec.video.bean.LookVideoTimeBean;
import com.velsatec.video.bean.VideoBean;
import com.velsatec.video.custom.VideoLoadingBar;

import app.core.common.AppContext;
import app.event.ChangeTabEvent;
import app.event.Counter;
import app.event.FollowEvent;
import app.event.GiftSendEvent;
import app.event.Range;
import app.event.Sort;
import app.http.BaseHttpCallback;
import app.http.HttpCallback;
import app.util.DialogUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.core.common.view.BasePanel;
import app.core.live.presenter.GiftPanel;
import app.core.video.event.CommentEvent;
import app.core.video.event.VideoDeleteEvent;
import app.core.video.event.VideoLikeEvent;
import app.core.video.event.VideoPublishEvent;
import app.core.video.event.VideoShareEvent;
import app.core.video.http.StatsTracker;
import app.core.video.view.VideoItemView;
import app.video.view.VideoPlayView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for adapter item changes, pull-to-refresh, player state, player progress
 * and clicks, so all of these callbacks share the fields below.
 */
public class VideoScrollCommendViewHolder extends BasePanel implements VideoScrollCommendAdapter.ItemStateListener,
        SwipeRefreshLayout.OnRefreshListener, VideoPlayView.PlayStateListener, View.OnClickListener,
        VideoPlayView.PlayProgressListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VideoScrollCommendAdapter adapter;
    public GiftPanel giftPanel;
    /**
     * Last page requested. It is incremented before each load-more request and decremented again
     * when that request returns no items or a non-zero code, so the next scroll to the end retries
     * the same page.
     */
    public int page = 1;
    /**
     * Together with tabIndex this is set from ChangeTabEvent, and playback resumes only while both
     * are 0.
     */
    public int tabPosition = 0;
    public int tabIndex = 0;
    public View playerView;
    public VideoPlayView player;
    /**
     * Starts true and is set false by the Range event or a server status of "2". It gates
     * watch-time reporting in onReportWatchTime and release.
     */
    public boolean loggedIn = true;
    /**
     * Its negation is passed to the adapter's like and follow updates as the first argument.
     */
    public boolean paused;
    /**
     * Percentage from the previous progress callback, used to keep the bar from moving backwards.
     */
    public int lastProgress;
    /**
     * Compared by reference in onItemSelected, so selecting the same bean again does nothing.
     */
    public VideoBean currentVideo;
    public VideoItemView videoItem;
    public ProgressBar progressBar;
    public VideoLoadingBar loadingBar;
    /**
     * Together with videoTime this holds the latest progress saved by the player. It is reported
     * on start, on login success and on release.
     */
    public String videoId;
    public float videoTime;
    public HttpCallback refreshCallback;
    public HttpCallback loadMoreCallback;
    public Animation scaleAnimation;

    public VideoScrollCommendViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_scroll_commend;
    }

    @Override
    public void initViews() {
        //打赏礼物
        giftPanel = new GiftPanel(context,parentView);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refreshLayout);
        progressBar = (ProgressBar) findView(R.id.progress_bar);
        // Created once here. Its root view is reparented into each item that gets selected.
        player = new VideoPlayView(context, null);
        player.setProgressListener(this);
        player.setPlayStateListener(this);
        playerView = player.getRootView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorEAA42C, R.color.red, R.color.color00CD66, R.color.black);
        refreshLayout.setEnabled(true);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoScrollCommendAdapter(context);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        loadingBar = (VideoLoadingBar) findView(R.id.video_loading);
        // Must stay paired with the unregister in release, or the holder keeps receiving events
        // after it is torn down.
        EventBus.getDefault().register(this);

        // Shows a loading dialog, replaces the adapter's list when the code is 0, and logs parse
        // errors instead of throwing them. onFinish always stops the refresh spinner.
        refreshCallback = new HttpCallback(DialogUtils.createLoadingDialog(context)) {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    try {
                        // Arrays.toString joins the strings as "[a, b]", which fastjson parses as
                        // an array of VideoBean when each element is a JSON object string.
                        List<VideoBean> list = JSON.parseArray(Arrays.toString(info), VideoBean.class);
                        if(adapter != null){
                            adapter.setVideos(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("VideoScrollCommendViewHolder Exception : " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        };

        loadMoreCallback = new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (code == 0) {
                    List<VideoBean> list = JSON.parseArray(Arrays.toString(info), VideoBean.class);
                    if(adapter != null){
                        adapter.appendVideos(list);
                    }

                    if (list.size() == 0) {
                        ToastUtils.showResToast(R.string.video_no_more_video);
                        // Example: page 3 comes back empty, so page returns to 2 and the next
                        // loadNextPage asks for page 3 again.
                        page--;
                    }
                } else {
                    page--;
                }
            }
        };
        //推荐视频
        StatsTracker.loadVideos(1, refreshCallback);
        //是否登陆   是否记录playerProgress
        if (!AppContext.getInstance().isGuest(false)) {
            player.setRecordProgress(true);
        }

        //创建插值器 开始时加速，后面减速
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        //创建缩放动画，从1.5缩小到0.7
        scaleAnimation = new ScaleAnimation(1.5f, 0.7f, 1.5f, 0.7f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        //动画时长为200毫秒
        scaleAnimation.setDuration(200);
        //动画插值器为加速减速
        scaleAnimation.setInterpolator(interpolator);
    }


    //加载下一页数据
    public final void loadNextPage() {

        // The pre-increment makes the request use the new page number, which loadMoreCallback
        // undoes on failure.
        StatsTracker.loadVideos(++page, loadMoreCallback);

    }

    @Override
    public void onPlayStarted() {
        if (loadingBar != null) {
            loadingBar.setLoading(false);
        }
    }

    @Override
    public void onFirstFrame() {
        // A new video's first frame resets the item's overlay and restarts the bar at 0.
        if (videoItem != null) {
            videoItem.reset();
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onBuffering() {
        if (loadingBar != null) {
            loadingBar.setLoading(true);
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_face is handled. It opens full playback of the current video.
        if (v.getId() == R.id.btn_face) {
            startVideoPlay(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        // Combines the current item's video id with the event's user id and follow state.
        if (adapter != null && videoItem != null) {
            VideoBean v = videoItem.getVideo();
            if (v != null) {
                //调用关注方法
                adapter.updateAttention(!paused, v.getId(), e.getUserId(), e.getAttention());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveGiftBean(LiveGiftBean bean) {
        // Needs a selected currentVideo and a price string that parses as an integer. Otherwise
        // the name lookup or parseInt throws.
        UserBean u = AppContext.getInstance().getUserBean();
        LiveReceiveGiftBean giftBean = new LiveReceiveGiftBean();
        giftBean.setGif(bean.getType());
        giftBean.setGiftName(bean.getName());
        giftBean.setGiftIcon(bean.getIcon());
        giftBean.setGiftCount(Integer.parseInt(bean.getPrice()));
        giftBean.setMark(bean.getMark());
        giftBean.setUserNiceName("打赏" + "@" + currentVideo.getUserBean().getUserNiceName());
        giftBean.setAvatar(u.getAvatar());
        giftPanel.showGift(giftBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInvalidEvent(Range e) {
        loggedIn = false;
        // After this, reports are skipped until a server reply sets loggedIn back to true.
        player.setRecordProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(Sort e) {
        // After login succeeds, any progress saved while logged out is uploaded.
        if (!TextUtils.isEmpty(videoId) && videoTime > 0) {
            reportWatchTime(videoId, videoTime);
        }

    }

    /**
     * 接收Main点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainHomeTabButtonEvent(ChangeTabEvent e) {
        tabPosition = e.getHomePage();
        tabIndex = e.getTabIndex();
        // Only home page 0 with tab index 0 counts as visible. Any other combination pauses the
        // player.
        if (tabPosition == 0 && tabIndex == 0) {
            onResume();
        } else {
            onPause();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the adapter receives false as the first argument of like and follow
        // updates.
        paused = true;
        if (player != null) {
            player.onHostPause();
        }

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next load-more request page 2.
        page = 1;
        StatsTracker.loadVideos(1, refreshCallback);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoAtInfoEvent(Counter e) {
        if (e.getCount() > 0 && videoItem != null) {
            videoItem.setAtCount(e.getCount() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCommentEvent(CommentEvent e) {
        if (adapter != null) {
            adapter.updateCommentNum(e.getVideoId(), e.getCommentNum());
        }
        if (e.getCommentCount() > 0 && videoItem != null) {
            videoItem.setCount(e.getCommentCount() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDeleteEvent(VideoDeleteEvent e) {
        // A deleted video is removed by reloading page 1 rather than editing the list in place.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLikeEvent(VideoLikeEvent e) {
        if (adapter != null) {
            adapter.updateLike(!paused, e.getVideoId(), e.getLikeCount(), e.getLikeAction());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPublishSucceedEvent(VideoPublishEvent e) {
        //刷新有视频数据
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRewardEvent(GiftSendEvent e) {
        if (adapter != null) {
            adapter.updateSujiebiTotal(e.getVideoId(), e.getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoShareEvent(VideoShareEvent e) {
        if (adapter != null) {
            adapter.updateShareNum(e.getVideoId(), e.getShareNum());
        }
    }


    @Override
    public void release() {
        super.release();
        // The final report is sent only when loggedIn is set, the user is not a guest and some
        // time was saved.
        if (loggedIn && !AppContext.getInstance().isGuest(false) && videoTime > 0) {
            reportWatchTime(videoId, videoTime);
        }

        // Cancels any pending request under this tag before the listeners are dropped.
        StatsTracker.cancel("getHomeVideoList");
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.release();
        }

        // Nulling these makes later calls and late HTTP replies that check adapter, refreshLayout,
        // loadingBar or videoItem for null skip their work after release.
        videoItem = null;
        if (loadingBar != null) {
            loadingBar.release();
        }

        loadingBar = null;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
        }

        refreshLayout = null;
        if (adapter != null) {
            adapter.clearListener();
        }

        adapter = null;
    }

    @Override
    public void start() {
        // Uploads progress saved before the host started again.
        if (!TextUtils.isEmpty(videoId) && videoTime > 0) {
            reportWatchTime(videoId, videoTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume always runs, but the player only resumes and paused only clears while the
        // feed tab is visible.
        if (tabPosition == 0 && tabIndex == 0) {
            paused = false;
            if (player != null) {
                player.onHostResume();
            }
        }
    }

    @Override
    public void onSaveProgress(String videoId, float videoTime) {
        // Overwrites the previous value, so only the latest video and time are kept for the next
        // report.
        this.videoId = videoId;
        this.videoTime = videoTime;
    }

    @Override
    public void onReportWatchTime(String videoId, float length) {
        // Ignored while logged out. Only positive lengths are sent.
        if (!loggedIn) {
            return;
        }

        Logger.debug("setVideoTime", "videoId = " + videoId + " , length = " + length);
        if (length > 0) {
            reportWatchTime(videoId, length);
        }
    }

    public final void reportWatchTime(String videoId, float length) {
        // The reply is parsed into LookVideoTimeBean, and its status decides the login state used
        // by later reports.
        StatsTracker.uploadWatchTime(videoId, length, new BaseHttpCallback<LookVideoTimeBean>() {
            @Override
            public Class<LookVideoTimeBean> getDataClass() {
                return LookVideoTimeBean.class;
            }

            @Override
            public void onSuccess(int code, String msg, LookVideoTimeBean bean) {

                // progressBar is null only before initViews has run.
                if (progressBar == null) {

                    return;
                }

                if (code == 0 && bean != null) {
                    // Status "1" with yuanbao other than "0" marks the user logged in and shows
                    // yuanbao in the item's count. Status "2" marks them logged out. Any other
                    // status or a non-zero code leaves loggedIn unchanged.
                    if ("1".equals(bean.getStatus()) && !"0".equals(bean.getYuanbao())) {
                        loggedIn = true;
                        if (videoItem != null) {
                            videoItem.setCount(bean.getYuanbao());
                        }

                    } else if ("2".equals(bean.getStatus())) {
                        loggedIn = false;

                    }
                }

                // Runs after every reply that gets past the null check, so recording always
                // follows the latest loggedIn.
                player.setRecordProgress(loggedIn);
            }
        });
    }

    @Override
    public void onItemSelected(VideoItemView item, boolean isFinal) {
        //播放视频
        if (item != null) {
            VideoBean video = item.getVideo();
            if (video != null) {
                // When the same bean is selected again this returns early, which also skips the
                // isFinal page load below.
                if (currentVideo == video) {
                    return;
                }
                currentVideo = video;
                //播放内容区
                videoItem = item;
                //播放view设置到Item里面
                videoItem.setPlayerView(playerView);
                if (player != null) {
                    //使用VideoPlayView播放
                    player.playVideo(video);
                }

                if (loadingBar != null) {
                    loadingBar.setLoading(true);
                }
            }
            //最后一个时加载下一页
            if (isFinal) {
                loadNextPage();
            }
        }
    }

    @Override
    public void onItemReleased(VideoItemView item) {
        // Stops playback only when the released item is the one playing. videoItem and
        // currentVideo stay set.
        if (videoItem != null && videoItem == item) {
            if (player != null) {
                player.stopPlayback();
            }
        }
    }

    @Override
    public void onProgressUpdate(boolean videoStarted, float duration, float progress) {
        if (!videoStarted) {
            return;
        }

        // Example: progress 30 of duration 120 gives 25. A duration of 0 gives a float infinity or
        // NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int pro = (int) (100 * progress / duration);
        // The bar only moves forward. If it doesn't advance and the last value was above 97, it
        // snaps to 100. For example, a loop from 99 back to 0 shows 100, then 1 moves it forward
        // again.
        if (lastProgress < pro) {
            progressBar.setProgress(pro);
        } else if (lastProgress > 97) {
            progressBar.setProgress(100);

        }
        lastProgress = pro;
    }

    public final void startVideoPlay(boolean playVideo) {
        // context must be an AbsVideoPlayActivity, otherwise the cast throws. Does nothing until a
        // video has been selected.
        if (currentVideo != null) {
            ((AbsVideoPlayActivity) context).startPlay(playVideo, currentVideo.getId(), currentVideo.getUid(), null);
        }
    }

}
