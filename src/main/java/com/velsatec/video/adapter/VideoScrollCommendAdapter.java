/*
 * Runs a vertically paged, snap-to-item video feed: each row is a VideoPlayerView made in
 * onCreateViewHolder, started on attach, stopped on detach, released on recycle, and played when
 * it becomes the fully visible item after scrolling. onAttachedToRecyclerView must run first,
 * since it stores the RecyclerView and layout manager that setVideos, appendVideos and
 * updateCurrentItem use. mList holds the data, mPlayers maps bound positions to item views, and an
 * ItemStateListener hears which item is selected or released. The update methods change one field
 * of matching beans and rebind those rows with a payload.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import app.util.RateLimiter;
import app.util.ToastUtils;
import app.core.video.media.MediaIcons;
import app.core.video.view.VideoItemView;
import app.core.video.view.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

public class VideoScrollCommendAdapter extends RecyclerView.Adapter<VideoScrollCommendAdapter.VideoViewHolder> implements ItemSlideHelper.SlideCallback {
    public Context mContext;
    public List<VideoBean> mList;
    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public ItemStateListener mItemStateListener;
    /**
     * Keyed by adapter position; filled in VideoViewHolder.bind, cleared by setVideos, and read by
     * updateCurrentItem to find the view to play.
     */
    public SparseArray<VideoItemView> mPlayers;
    public boolean mHasMore = true;
    public Drawable[] mDrawables;
    /**
     * Id of the video last reported to the listener; updateCurrentItem compares against it so the
     * end-of-feed toast shows once per arrival on the last video, not on every scroll event.
     */
    public String lastVideoId = "0";
    public boolean initPlayer;

    public VideoScrollCommendAdapter(Context context) {
        mContext = context;
        mPlayers = new SparseArray<>();
        initPlayer = true;
        mList = new ArrayList<>();
        // Loads one drawable per icon id, in the same order, so every item view made in
        // onCreateViewHolder shares this one array.
        List<Integer> icons = MediaIcons.getIconIds();
        mDrawables = new Drawable[icons.size()];
        for (int i = 0, count = mDrawables.length; i < count; i++) {
            mDrawables[i] = ContextCompat.getDrawable(context, icons.get(i));
        }
    }

    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        // Frees the player when its row goes to the recycled pool, the step after stop on detach.
        holder.releasePlayer();
    }

    @Override
    public View findChildViewUnder(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View view) {
        if (mRecyclerView != null && view != null) {
            return mRecyclerView.getChildViewHolder(view);
        }
        return null;
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getSlideDirection(RecyclerView.ViewHolder vh) {
        return 0;
    }

    @Override
    public void onItemSlideStart(RecyclerView.ViewHolder vh) {
        // Any one of these checks ends the call without pausing: a guest user, a busy activity, or
        // a rate limit interval not yet passed. mContext must be an AbsVideoPlayActivity or the
        // cast fails.
        if (AppContext.getInstance().isGuest(false)) {
            return;
        }
        if (((AbsVideoPlayActivity) mContext).isBusy()) {
            return;
        }
        if (!RateLimiter.isIntervalPassed()) {
            return;
        }
        if (vh != null) {
            VideoItemView view = ((VideoViewHolder) vh).mPlayer;
            if (view != null) {
                view.pause();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(mContext, this));
        // The cast needs a LinearLayoutManager set before the adapter is attached;
        // updateCurrentItem depends on it.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mLayoutManager.setInitialPrefetchItemCount(4);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // setOnScrollListener replaces any earlier listener; onScrolled fires many times during
        // one scroll, so updateCurrentItem runs repeatedly per page change.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateCurrentItem();
            }
        });
    }

    public void setListener(ItemStateListener listener) {
        mItemStateListener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        VideoItemView videoItemView = new VideoPlayerView(mContext, viewGroup);
        videoItemView.setDrawables(mDrawables);
        return new VideoViewHolder(videoItemView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideoViewHolder holder) {
        VideoItemView videoItemView = holder.mPlayer;
        if (videoItemView != null) {
            videoItemView.start();
        }
    }


    /**
     * Left empty because the payload overload below is overridden; RecyclerView calls that
     * overload, so binding never reaches this one.
     */
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is used: a full bind brings an empty list and passes null, while
        // calls from the update methods bring "payload".
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        viewHolder.bind(mList.get(position), position, payload);
        if (initPlayer) {
            initPlayer = false;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        VideoItemView videoItemView = holder.mPlayer;
        if (videoItemView != null) {
            videoItemView.stop();
            if (mItemStateListener != null) {
                mItemStateListener.onItemReleased(videoItemView);
            }
        }
    }

    /**
     * Replaces the whole feed. An empty list only sets mHasMore to false and keeps the current
     * items; before the adapter is attached, the flag is likewise the only change.
     */
    public void setVideos(List<VideoBean> list) {
        if (!updateHasMore(list)) {
            return;
        }
        if (mList == null || mRecyclerView == null) {
            return;
        }
        // The position map is cleared with the data because its keys refer to the old positions.
        mPlayers.clear();
        mList.clear();
        mList.addAll(list);
        initPlayer = true;
        notifyDataSetChanged();
        // The delay lets the RecyclerView lay out the new rows before the first completely visible
        // position is read, so the first video starts without a scroll.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCurrentItem();
            }
        }, 5);
    }

    /**
     * Adds items after the current ones: with 10 items and 5 new ones, rows 10 to 14 are inserted.
     * An empty list only marks the end of the feed.
     */
    public void appendVideos(List<VideoBean> list) {
        if (!updateHasMore(list)) {
            return;
        }
        if (mList == null || mRecyclerView == null) {
            return;
        }
        int startPosition = mList.size();
        mList.addAll(list);
        this.notifyItemRangeInserted(startPosition, list.size());
    }

    public void clearListener() {
        mItemStateListener = null;
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoItemView mPlayer;

        public VideoViewHolder(VideoItemView player) {
            super(player.getRootView());
            mPlayer = player;
        }

        public void bind(VideoBean bean, int position, Object payload) {
            if (mPlayer != null) {
                mPlayers.put(position, mPlayer);
                mPlayer.bind(bean, payload);

            }
        }

        public void releasePlayer() {
            if (mPlayer != null) {
                mPlayer.release();
            }
        }
    }

    /**
     * Plays the item at the first completely visible position and informs the listener; nothing
     * happens when no item is fully visible (-1), no view is mapped there, or no listener is set.
     */
    public final void updateCurrentItem() {
        int currentItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (currentItem >= 0) {
            final VideoItemView playerView = mPlayers.get(currentItem);
            if (playerView != null && mItemStateListener != null) {
                playerView.play();
                //到底了
                if (!mHasMore && currentItem == mList.size() - 1 && !lastVideoId.equals(playerView.getVideo().getId())) {
                    ToastUtils.showResToast(R.string.video_no_more_video);
                }
                // isLast is true only on the final item while more may exist, which is the
                // listener's point to fetch more.
                mItemStateListener.onItemSelected(playerView, currentItem == mList.size() - 1 && mHasMore);
                lastVideoId = playerView.getVideo().getId();
            }
        }
    }

    public interface ItemStateListener {
        void onItemSelected(VideoItemView view, boolean isLast);

        void onItemReleased(VideoItemView view);
    }

    /**
     * Changes every video by the same uid, since one user can own several; with ignore set, the
     * video vid itself is left out.
     */
    public void updateAttention(boolean ignore, String vid, String uid, int attention) {
        if (mList == null || TextUtils.isEmpty(uid) || TextUtils.isEmpty(vid)) {
            return;
        }
        int len = mList.size();
        for (int i = 0; i < len; i++) {
            VideoBean vb = mList.get(i);
            if (vb != null) {
                if (ignore && vid.equals(vb.getId())) {
                    continue;
                }
                if (uid.equals(vb.getUid())) {
                    vb.setAttent(attention);
                    notifyItemChanged(i, "payload");
                }
            }
        }
    }

    /**
     * Replaces the share count of the first video with id vid and stops there.
     */
    public void updateShareNum(String vid, String shareNum) {
        if (mList == null || TextUtils.isEmpty(vid)) {
            return;
        }
        int len = mList.size();
        for (int i = 0; i < len; i++) {
            VideoBean vb = mList.get(i);
            if (vb != null) {
                if (vid.equals(vb.getId())) {
                    vb.setShareNum(shareNum);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }

    /**
     * Sets like state and count on the first video matching vid; when ignore is true every match
     * is skipped, so no item changes.
     */
    public void updateLike(boolean ignore, String vid, int like, String likeNum) {
        if (mList == null || TextUtils.isEmpty(vid)) {
            return;
        }
        int len = mList.size();
        for (int i = 0; i < len; i++) {
            VideoBean vb = mList.get(i);
            if (vb != null) {
                if (vid.equals(vb.getId())) {
                    if (ignore) {
                        continue;
                    }
                    vb.setLike(like);
                    vb.setLikeNum(likeNum);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }

    /**
     * Adds to the stored total rather than replacing it: a total of 10 and an argument of 5 give
     * 15.
     */
    public void updateSujiebiTotal(String vid, int sujiebi_total) {
        if (mList == null || TextUtils.isEmpty(vid)) {
            return;
        }
        int len = mList.size();
        for (int i = 0; i < len; i++) {
            VideoBean vb = mList.get(i);
            if (vb != null) {
                if (vid.equals(vb.getId())) {
                    vb.setSujiebi_total(vb.getSujiebi_total() + sujiebi_total);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }

    public void updateCommentNum(String vid, String commentNum) {
        if (mList == null || TextUtils.isEmpty(vid)) {
            return;
        }
        int len = mList.size();
        for (int i = 0; i < len; i++) {
            VideoBean vb = mList.get(i);
            if (vb != null) {
                if (vid.equals(vb.getId())) {
                    vb.setCommentNum(commentNum);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }

    /**
     * Sets mHasMore from whether the list has items and returns it; setVideos and appendVideos
     * stop on false. A null list throws.
     */
    public final boolean updateHasMore(List<VideoBean> list) {
        int len = list.size();
        mHasMore = len != 0;
        return mHasMore;
    }
}
