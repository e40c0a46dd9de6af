/*
 * Drives a video feed that pages one row at a time, where each row is a VideoPlayerView wrapped by
 * a PlayerHolder. Binding records each player in mHolderSparseArray under its adapter position.
 * Scroll events call updateCurrentPosition, which finds the player for the first fully visible
 * position, starts it with onSelected and reports it to the OnPageListener along with whether the
 * end of a long list was reached. mShouldAutoPlay lets the first bind after construction or
 * replaceVideos select the starting page without any scroll. The update methods change beans in
 * place and re-bind their rows with a payload.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.common.custom.ItemSlideHelper;
import com.velsatec.video.R;
import com.velsatec.video.activity.AbsVideoPlayActivity;
import com.velsatec.video.bean.VideoBean;

import app.core.common.AppContext;
import app.util.ToastUtils;
import app.util.RateLimiter;
import app.core.video.media.MediaIcons;
import app.core.video.view.VideoPlayerView;

import java.util.List;

public class VideoScrollAdapter extends RecyclerView.Adapter<VideoScrollAdapter.PlayerHolder> implements ItemSlideHelper.SlideCallback {

    public Context mContext;
    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public Handler mHandler;
    /**
     * Drawables for MediaIcons.getIconIds(), loaded once in that order and shared by every player
     * through setIcons.
     */
    public Drawable mIcons[];
    public List<VideoBean> mVideoBeanList;
    /**
     * Adapter position of the selected page; -1 makes the next updateCurrentPosition call treat
     * any fully visible page as new.
     */
    public int mCurrentPosition;
    /**
     * Maps an adapter position to the player last bound there; the entry is overwritten when
     * another holder binds that position.
     */
    public SparseArray<VideoPlayerView> mHolderSparseArray;
    /**
     * When true, the next bind tries to select the page at mCurrentPosition, and the flag is then
     * cleared.
     */
    public boolean mShouldAutoPlay;
    public OnPageListener mPageListener;

    /**
     * After this call, page events are no longer reported and no delayed re-selection from
     * removeVideo will run.
     */
    public void release() {
        mPageListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }

    public VideoScrollAdapter(Context context, List<VideoBean> data, int currentPosition) {
        mContext = context;
        mVideoBeanList = data;
        mCurrentPosition = currentPosition;
        mHolderSparseArray = new SparseArray<>();
        mShouldAutoPlay = true;
        List<Integer> list = MediaIcons.getIconIds();
        mIcons = new Drawable[list.size()];
        for (int i = 0, size = mIcons.length; i < size; i++) {
            mIcons[i] = ContextCompat.getDrawable(context, list.get(i));
        }
    }

    @Override
    public void onViewRecycled(@NonNull PlayerHolder holder) {
        holder.release();
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View c) {
        // Returns null until the adapter is attached to a RecyclerView, or when no view is given.
        if (mRecyclerView == null || c == null) {
            return null;
        }
        return mRecyclerView.getChildViewHolder(c);
    }

    @Override
    public View findChildViewUnder(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getSlideDirection(RecyclerView.ViewHolder holder) {
        return 0;
    }

    @Override
    public void onItemSlideStart(RecyclerView.ViewHolder holder) {

        // A tap reaches the player only if the user is not a guest, the activity reports that no
        // login is required, and RateLimiter says enough time has passed; each failed check
        // returns early.
        if (AppContext.getInstance().isGuest(false)) {
            return;
        }

        // The adapter must be built with an AbsVideoPlayActivity as its context, because any other
        // context fails this cast.
        boolean needLogin = ((AbsVideoPlayActivity) mContext).isLoginRequired();
        if (needLogin) {
            return;
        }

        if (!RateLimiter.isIntervalPassed()) {
            return;
        }

        if (holder != null) {
            VideoPlayerView videoPlayerView = ((PlayerHolder) holder).mVideoPlayerView;
            if (videoPlayerView != null) {
                videoPlayerView.handleClick();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mVideoBeanList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The touch helper calls back into this adapter through the SlideCallback methods above.
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(mContext, this));
        mLayoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
        mLayoutManager.setInitialPrefetchItemCount(4);
        // Starts on the requested page; PagerSnapHelper then settles each fling on a single page.
        mRecyclerView.scrollToPosition(mCurrentPosition);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        // setOnScrollListener replaces any earlier listener, and every scroll step re-checks which
        // page is fully visible.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateCurrentPosition();
            }
        });
    }

    public void setListener(OnPageListener listener) {
        mPageListener = listener;
    }

    /**
     * 获取第一个完全可见的position，若和当前的position不等则通知监听器播放新的View
     */
    public final void updateCurrentPosition() {
        // Returns -1 while no row is fully visible, for example midway between two pages, so
        // nothing changes until a page settles.
        int firstPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstPosition >= 0 && mCurrentPosition != firstPosition) {
            if (mHandler != null) {
                // Cancels a pending re-selection from removeVideo, because a new page has already
                // been reached.
                mHandler.removeCallbacksAndMessages(null);
            }
            VideoPlayerView videoPlayerView = mHolderSparseArray.get(firstPosition);
            // If the page has not been bound yet or no listener is set, the new position is still
            // recorded but no player is started.
            if (videoPlayerView != null && mPageListener != null) {
                videoPlayerView.onSelected();
                // The end flag is raised only for lists of at least 20 videos. Example: with 15
                // videos, reaching position 14 shows the no-more-videos toast and reports false;
                // with 25 videos, reaching position 24 reports true.
                boolean isLastPosition = (firstPosition == (mVideoBeanList.size() - 1));
                if (isLastPosition) {
                    if (mVideoBeanList.size() < 20) {
                        ToastUtils.showResToast(R.string.video_no_more_video);//没有更多视频了
                        isLastPosition = false;
                    }
                }
                mPageListener.onPageSelected(videoPlayerView, isLastPosition);
            }
            mCurrentPosition = firstPosition;
            // Shown whenever the feed moves back to the first page from another page.
            if (firstPosition == 0) {
                ToastUtils.showResToast(R.string.video_scroll_top);//已经到顶了呢
            }
        }
    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoPlayerView videoPlayerView = new VideoPlayerView(mContext, parent);
        videoPlayerView.setIcons(mIcons);
        return new PlayerHolder(videoPlayerView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is passed on; null means a full bind.
        Object o = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(mVideoBeanList.get(position), position, o);
        // The flag is cleared on whichever row binds first, so auto-play happens only if the page
        // at mCurrentPosition has been bound by then.
        if (mShouldAutoPlay) {
            mShouldAutoPlay = false;
            VideoPlayerView videoPlayerView = mHolderSparseArray.get(mCurrentPosition);//获取当前位置的VideoPlayerView播放视频
            if (videoPlayerView != null && mPageListener != null) {
                videoPlayerView.onSelected();
                // Same end-of-list rule as updateCurrentPosition, but without the toast.
                mPageListener.onPageSelected(videoPlayerView, mVideoBeanList.size() >= 20 && mCurrentPosition == (mVideoBeanList.size() - 1));
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PlayerHolder holder) {
        VideoPlayerView videoPlayerView = holder.mVideoPlayerView;
        if (videoPlayerView != null) {
            videoPlayerView.onAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PlayerHolder holder) {
        VideoPlayerView videoPlayerView = holder.mVideoPlayerView;
        if (videoPlayerView != null) {
            // Unlike recycling, detaching does not release the player; it only notifies the player
            // and the listener.
            videoPlayerView.onDetached();
            if (mPageListener != null) {
                mPageListener.onPageReleased(videoPlayerView);
            }
        }
    }

    public void removeVideo(VideoBean videoBean) {
        if (videoBean == null) {
            return;
        }
        String videoId = videoBean.getId();
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Only the first video with a matching id is removed.
        for (int i = 0, size = mVideoBeanList.size(); i < size; i++) {
            if (videoId.equals(mVideoBeanList.get(i).getId())) {
                mVideoBeanList.remove(i);
                notifyItemRemoved(i);
                int tempSize = mVideoBeanList.size();
                if (tempSize > 0) {
                    // Full re-binds from the removed index onward store the shifted rows under
                    // their new positions in mHolderSparseArray.
                    notifyItemRangeChanged(i, tempSize);
                    if (mHandler == null) {
                        mHandler = new Handler();
                    }
                    // After 500 ms, resetting mCurrentPosition to -1 makes updateCurrentPosition
                    // select whichever page is now fully visible. Example: removing position 3 of
                    // 10 moves the former position 4 into slot 3, and that video is then started.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCurrentPosition(-1);
                            updateCurrentPosition();
                        }
                    }, 500);
                } else {
                    // Removing the last remaining video reports an empty list instead of
                    // re-selecting a page.
                    if (mPageListener != null) {
                        mPageListener.onListEmpty();
                    }
                }
                break;
            }
        }
    }

    private void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public void replaceVideos(List<VideoBean> list) {
        // Ignored for an empty list, or when the adapter is not yet attached to a RecyclerView.
        if (list == null || list.size() <= 0) {
            return;
        }
        if (mVideoBeanList == null || mRecyclerView == null) {
            return;
        }
        // Clears and refills the same list object that was given to the constructor, so the
        // caller's list changes too.
        mVideoBeanList.clear();
        mVideoBeanList.addAll(list);
        // Re-arms auto-play so the first bind after the refresh selects position 0.
        mShouldAutoPlay = true;
        mCurrentPosition = 0;
        notifyDataSetChanged();
    }

    public void appendVideos(List<VideoBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        if (mVideoBeanList == null || mRecyclerView == null) {
            return;
        }
        // New rows go after the existing ones; the current page and the auto-play state are left
        // unchanged.
        int startPosition = mVideoBeanList.size();
        mVideoBeanList.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
    }

    public void updateShareNum(String videoId, String shareNum) {
        if (mVideoBeanList == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        for (int i = 0, size = mVideoBeanList.size(); i < size; i++) {
            VideoBean videoBean = mVideoBeanList.get(i);
            if (videoBean != null && videoId.equals(videoBean.getId())) {
                videoBean.setShareNum(shareNum);
                // The payload is forwarded to setData, which marks this as a partial re-bind
                // rather than a full one.
                notifyItemChanged(i, "payload");
                break;
            }
        }
    }

    public void updateAttention(boolean skipSelf, String videoId, String toUid, int attent) {
        if (mVideoBeanList == null || TextUtils.isEmpty(toUid) || TextUtils.isEmpty(videoId)) {
            return;
        }
        // There is no break, so every video by the same user is updated. With skipSelf, the video
        // named by videoId is left out.
        for (int i = 0, size = mVideoBeanList.size(); i < size; i++) {
            VideoBean videoBean = mVideoBeanList.get(i);
            if (videoBean != null) {
                if (skipSelf) {
                    if (toUid.equals(videoBean.getUid()) && !videoId.equals(videoBean.getId())) {
                        //取消关注和添加关注过滤掉视频
                        videoBean.setAttent(attent);
                        notifyItemChanged(i, "payload");
                    }
                } else if (toUid.equals(videoBean.getUid())) {
                    videoBean.setAttent(attent);
                    notifyItemChanged(i, "payload");
                }
            }
        }
    }

    public void updateLike(boolean skipSelf, String videoId, int like, String likeNum) {
        if (mVideoBeanList == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        for (int i = 0, size = mVideoBeanList.size(); i < size; i++) {
            VideoBean videoBean = mVideoBeanList.get(i);
            if (videoBean != null && videoId.equals(videoBean.getId())) {
                // With skipSelf, the matching video is found but left unchanged, and the loop
                // still stops.
                if (skipSelf) {
                    //取消和添加喜欢过滤掉视频
                } else {
                    videoBean.setLike(like);
                    videoBean.setLikeNum(likeNum);
                    notifyItemChanged(i, "payload");
                }
                break;
            }
        }
    }

    public void updateCommentNum(String videoId, String commentNum) {
        if (mVideoBeanList == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        for (int i = 0, size = mVideoBeanList.size(); i < size; i++) {
            VideoBean videoBean = mVideoBeanList.get(i);
            if (videoBean != null && videoId.equals(videoBean.getId())) {
                videoBean.setCommentNum(commentNum);
                notifyItemChanged(i, "payload");
                break;
            }
        }
    }

    public void updateSujiebiTotal(String videoId, int delaySujiebi) {
        if (mVideoBeanList == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        for (int i = 0, size = mVideoBeanList.size(); i < size; i++) {
            VideoBean videoBean = mVideoBeanList.get(i);
            if (videoBean != null && videoId.equals(videoBean.getId())) {
                // Adds the change to the stored total. Example: a total of 10 with delaySujiebi 5
                // stores 15.
                delaySujiebi = videoBean.getSujiebi_total() + delaySujiebi;
                videoBean.setSujiebi_total(delaySujiebi);
                notifyItemChanged(i, "payload");
                break;
            }
        }
    }

    public class PlayerHolder extends RecyclerView.ViewHolder {

        public VideoPlayerView mVideoPlayerView;

        public PlayerHolder(VideoPlayerView v) {
            // The row's view is the player's content view, not the player object itself.
            super(v.getContentView());
            mVideoPlayerView = v;
        }

        public void bind(VideoBean data, int position, Object payloads) {
            if (mVideoPlayerView != null) {
                // Registers this player under the bound position so that page selection can find
                // it.
                mHolderSparseArray.put(position, mVideoPlayerView);
                mVideoPlayerView.setData(data, payloads);
            }
        }

        public void release() {
            if (mVideoPlayerView != null) {
                mVideoPlayerView.release();
            }
        }
    }

    /**
     * In onPageSelected, nearToLastPos is true only at the last position of a list holding at
     * least 20 videos. onPageReleased follows each detach, and onListEmpty follows the removal of
     * the final video.
     */
    public interface OnPageListener {
        /**
         * @param v             选中的view
         * @param nearToLastPos boolean 是否滑到了最后一个位置
         */
        void onPageSelected(VideoPlayerView v, boolean nearToLastPos);

        void onPageReleased(VideoPlayerView v);

        void onListEmpty();
    }
}
