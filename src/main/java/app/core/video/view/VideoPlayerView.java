/*
 * Extends the feed item with click handling and per-video button visibility: bind also hides the
 * follow button for one's own or an already followed author and shows the goods button only when
 * the video has goods. Comment, goods and share open even for a guest; gift, follow and like stop
 * at the guest check. Follow and like update the bean from the reply and rebind it with a payload,
 * so only counts, icons and buttons redraw, not the cover. The host context must be an
 * AbsVideoCommentActivity and a FragmentActivity for these clicks.
 */
package app.core.video.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.video.R;
import com.velsatec.video.activity.AbsVideoCommentActivity;
import com.velsatec.video.bean.VideoBean;
import com.velsatec.video.dialog.VideoGoodsDialogFragment;
import com.velsatec.video.dialog.VideoShareDialogFragment;

import org.greenrobot.eventbus.EventBus;

import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.core.video.event.VideoLikeEvent;
import app.core.video.http.StatsTracker;
import app.http.CoinApi;
import app.http.HttpCallback;
import app.util.ToastUtils;

/**
 * A video of the feed or a page of the swipe player, with the author's follow button, like, comment, share and gift.
 */
public class VideoPlayerView extends VideoItemView implements View.OnClickListener {
    public View followView;
    public View goodsView;

    public VideoPlayerView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_player;
    }

    @Override
    public void initViews() {
        super.initViews();
        followView = findView(R.id.btn_follow);
        goodsView = findView(R.id.btn_goods);
        // All six buttons share this listener; onClick tells them apart by view id.
        for (int id : new int[]{R.id.btn_like, R.id.btn_comment, R.id.btn_share, R.id.btn_follow, R.id.btn_gift, R.id.btn_goods}) {
            findView(id).setOnClickListener(this);
        }
    }

    public void setIcons(Drawable[] icons) {
        setDrawables(icons);
    }

    public View getContentView() {
        return contentView;
    }

    public void setData(VideoBean video, Object payload) {
        bind(video, payload);
    }

    @Override
    public void bind(VideoBean video, Object payload) {
        super.bind(video, payload);
        boolean mine = video.getUid().equals(AppContext.getInstance().getUid());
        // attent 1 means followed; for example another user's video with attent 0 shows the
        // button.
        followView.setVisibility(mine || video.attent == 1 ? View.GONE : View.VISIBLE);
        goodsView.setVisibility(video.goods == null ? View.GONE : View.VISIBLE);
    }

    public void onSelected() {
        play();
    }

    public void onAttached() {
        reset();
    }

    public void onDetached() {
        stop();
    }

    /**
     * A tap pauses or resumes the player in the page.
     */
    public void handleClick() {
        if (playerContainer.getChildCount() > 0) {
            // Clicks the first child of the container, the player view setPlayerView placed there;
            // with nothing attached the tap does nothing.
            playerContainer.getChildAt(0).performClick();
        }
    }

    @Override
    public void onClick(View v) {
        final VideoBean video = getVideo();
        int id = v.getId();
        if (id == R.id.btn_comment) {
            ((AbsVideoCommentActivity) context).showCommentPanel(video.getUid(), video.getId());
            return;
        }
        if (id == R.id.btn_goods) {
            VideoGoodsDialogFragment fragment = new VideoGoodsDialogFragment();
            fragment.setGoods(video.goods);
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "VideoGoodsDialogFragment");
            return;
        }
        if (id == R.id.btn_share) {
            VideoShareDialogFragment fragment = new VideoShareDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("videoBean", video);
            fragment.setArguments(bundle);
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "VideoShareDialogFragment");
            return;
        }
        // isGuest(true) returning true ends here; the three actions above this check work for
        // guests too.
        if (AppContext.getInstance().isGuest(true)) {
            return;
        }
        if (id == R.id.btn_gift) {
            // The gift button posts the VideoBean itself on the default EventBus for a subscriber
            // to handle.
            EventBus.getDefault().post(video);
        } else if (id == R.id.btn_follow) {
            CoinApi.attention(video.getUid(), new DataCallback<Integer>() {
                @Override
                public void onResult(Integer attention) {
                    video.setAttent(attention);
                    // Any non-null payload gives the partial bind, which also refreshes the follow
                    // button from the new attent value.
                    bind(video, "payload");
                }
            });
        } else if (id == R.id.btn_like) {
            StatsTracker.setLike(video.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A non-zero code shows the server's message and leaves the bean as it was.
                    if (code != 0) {
                        ToastUtils.showToast(msg);
                        return;
                    }
                    JSONObject obj = JSON.parseObject(info[0]);
                    video.setLike(obj.getIntValue("islike"));
                    video.setLikeNum(obj.getString("likes"));
                    bind(video, "payload");
                    // Posted after the local update, with the like state as the int and the like
                    // count text as the string, matching VideoLikeEvent's argument order.
                    EventBus.getDefault().post(new VideoLikeEvent(video.getId(), video.getLike(), video.getLikeNum()));
                }
            });
        }
    }
}
