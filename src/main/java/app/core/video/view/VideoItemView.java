/*
 * Holds one feed item's views and fills them from a VideoBean with bind: a full bind loads cover,
 * author and title and hides the reward badge, while a bind with any payload redraws only the like
 * icon and the counts. The drawables array must be set before bind, index 0 for not liked and 1
 * for liked. play, pause and stop toggle the cover over the single player view that setPlayerView
 * moves in.
 */
package app.core.video.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.video.R;
import com.velsatec.video.bean.VideoBean;

import app.core.common.view.BasePanel;
import common.image.ImageLoader;

/**
 * One video of the feed: its cover until it plays, its author, title and counts; the shared player is put in it
 * while it is the current one.
 */
public class VideoItemView extends BasePanel {
    public ViewGroup playerContainer;
    public ImageView coverView;
    public ImageView likeView;
    public TextView nameView;
    public TextView titleView;
    public TextView likeNumView;
    public TextView commentNumView;
    public TextView shareNumView;
    public TextView countView;
    public Drawable[] drawables;
    public VideoBean video;

    public VideoItemView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_item;
    }

    @Override
    public void initViews() {
        playerContainer = findView(R.id.player_container);
        coverView = findView(R.id.cover);
        likeView = findView(R.id.btn_like);
        nameView = findView(R.id.name);
        titleView = findView(R.id.title);
        likeNumView = findView(R.id.like_num);
        commentNumView = findView(R.id.comment_num);
        shareNumView = findView(R.id.share_num);
        countView = findView(R.id.count);
    }

    public void setDrawables(Drawable[] drawables) {
        this.drawables = drawables;
    }

    /**
     * A payload only updates the counts.
     */
    public void bind(VideoBean video, Object payload) {
        this.video = video;
        if (payload == null) {
            ImageLoader.loadImage(context, video.getThumb(), coverView);
            coverView.setVisibility(View.VISIBLE);
            // Without a user the name is cleared; otherwise it reads "@" plus the nickname.
            nameView.setText(video.getUserBean() == null ? null : "@" + video.getUserBean().getUserNiceName());
            titleView.setText(video.getTitle());
            reset();
        }
        // Only a like value of exactly 1 picks the liked icon; 0 or any other value shows index 0.
        likeView.setImageDrawable(drawables[video.getLike() == 1 ? 1 : 0]);
        likeNumView.setText(video.getLikeNum());
        commentNumView.setText(video.getCommentNum());
        shareNumView.setText(video.getShareNum());
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setPlayerView(View playerView) {
        // Already here means nothing to do; elsewhere it is detached first, since Android refuses
        // to add a view that still has a parent.
        if (playerView.getParent() != playerContainer) {
            if (playerView.getParent() != null) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            playerContainer.addView(playerView);
        }
    }

    public void play() {
        // INVISIBLE rather than GONE keeps the cover's space in the layout.
        coverView.setVisibility(View.INVISIBLE);
    }

    public void pause() {
        coverView.setVisibility(View.VISIBLE);
    }

    public void stop() {
        // Removes every child of the container, not just the player, then shows the cover through
        // pause.
        playerContainer.removeAllViews();
        pause();
    }

    public void reset() {
        countView.setVisibility(View.GONE);
    }

    /**
     * The yuanbao the server rewarded for watching.
     */
    public void setCount(String count) {
        // A count of 5 shows as "+5"; the badge stays until reset or the next full bind.
        countView.setText("+" + count);
        countView.setVisibility(View.VISIBLE);
    }

    /**
     * How many times the user was mentioned (@).
     */
    public void setAtCount(String count) {
        countView.setText("@" + count);
        countView.setVisibility(View.VISIBLE);
    }
}
