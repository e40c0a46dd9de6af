/*
 * Builds the viewer's in-room control bar and forwards each tap to the hosting activity. initViews
 * registers this holder on five buttons and starts an endless pulse on the goods icon, which
 * stopGoodsAnimation clears. onClick passes each tap, after the canClick gate and the parent
 * handler, to the activity, cast to LiveAudienceActivity or LiveActivity depending on the button.
 */
package app.live.danmu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;
import com.velsatec.live.activity.LiveAudienceActivity;

public class LiveAudienceViewHolder extends LiveViewHolder {

    public View goodsIconView;

    public LiveAudienceViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_audience;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.btn_close).setOnClickListener(this);//关闭
        findViewById(R.id.btn_share).setOnClickListener(this);//分享
        findViewById(R.id.btn_red_pack).setOnClickListener(this);//红包
        findViewById(R.id.btn_gift).setOnClickListener(this);//礼物
        findViewById(R.id.btn_goods).setOnClickListener(this);//购物车
        goodsIconView = findViewById(R.id.goods_icon);
        // Scales from 1 to 0.8 on both axes, with pivot values 0.5 and 0.5.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1, 0.8f, 1, 0.8f, ScaleAnimation.RESTART, 0.5f, ScaleAnimation.RESTART, 0.5f);//缩放
        scaleAnimation.setDuration(500);

        // -1 is Animation.INFINITE; with REVERSE each 500 ms shrink is followed by a 500 ms grow,
        // so one full pulse lasts a second.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        goodsIconView.startAnimation(scaleAnimation);

    }


    public void stopGoodsAnimation() {
        if (goodsIconView != null) {
            goodsIconView.clearAnimation();
        }
    }

    //返回
    public final void onBackClicked() {
        ((LiveAudienceActivity) mContext).onBackPressed();

    }


    /**
     * 礼物 //直播打赏dialog
     */
    public final void onGiftClicked() {
        ((LiveAudienceActivity) mContext).openGiftWindow();
    }

    //分享
    public final void onShareClicked() {
        ((LiveActivity) mContext).openShareWindow();
    }


    public void onEventReceived(String event, String args) {
    }


    /**
     * Looks the goods button up on each call; GONE frees its layout space.
     */
    public void setGoodsVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.btn_goods).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_goods).setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(View v) {
        // A false canClick drops the tap before the parent handler sees it.
        if (!canClick()) {
            return;
        }
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_close) {
            onBackClicked();

        } else if (i == R.id.btn_share) {
            onShareClicked();

        } else if (i == R.id.btn_red_pack) {
            ((LiveActivity) mContext).openRedPackWindow();

        } else if (i == R.id.btn_gift) {
            onGiftClicked();

        } else if (i == R.id.btn_goods) {
            ((LiveAudienceActivity) mContext).openGoodsWindow();

        }
    }


}
