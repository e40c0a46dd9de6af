/*
 * Builds the anchor's in-room control bar and sends its taps to the hosting activity. initViews
 * loads the icons and registers this holder as the click listener of each button. onClick passes
 * each tap, after the canClick gate and the parent handler, to a small method that casts mContext
 * to LiveAnchorActivity, so the holder only works inside that activity. The one piece of local
 * state is the link-mic switch: linkMicEnabled changes only when the server call in toggleLinkMic
 * replies with code 0, and refreshLinkMicView then redraws the icon and tip from it. The shop and
 * PK setters let the activity show or hide those buttons.
 */
package app.live.danmu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.HttpCallback;
import app.util.Logger;
import app.core.live.http.GoodsApi;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAnchorActivity;

/**
 * 直播间 主播 ui
 */

public class LiveAnchorViewHolder extends LiveViewHolder {

    /**
     * Switches between the normal and active icon: onFunctionClicked sets the active one and
     * resetFunctionIcon sets it back.
     */
    public ImageView functionButton;
    public View closeGameButton;
    public View pkButton;
    public Drawable functionIconNormal;
    public Drawable functionIconActive;
    public Drawable linkMicIconOff;
    public Drawable linkMicIconOn;
    public ImageView linkMicIcon;
    public TextView linkMicTip;
    public HttpCallback linkMicListener;
    /**
     * Local copy of the link-mic switch; it starts false, so the first toggle requests true.
     */
    public boolean linkMicEnabled;
    public View shopButton;

    public LiveAnchorViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_anchor;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Both function icons are loaded once here, so the two icon methods only swap drawables.
        functionIconNormal = ContextCompat.getDrawable(mContext, R.mipmap.icon_live_func_0);
        functionIconActive = ContextCompat.getDrawable(mContext, R.mipmap.icon_live_func_1);

        //内容设置
        functionButton = (ImageView) findViewById(R.id.btn_function);
        functionButton.setImageDrawable(functionIconNormal);//图标
        functionButton.setOnClickListener(this);

        closeGameButton = findViewById(R.id.btn_close_game);
        closeGameButton.setOnClickListener(this);

        findViewById(R.id.btn_close).setOnClickListener(this);


        pkButton = findViewById(R.id.btn_pk);
        pkButton.setOnClickListener(this);

        linkMicIconOff = ContextCompat.getDrawable(mContext, R.mipmap.icon_live_link_mic);
        linkMicIconOn = ContextCompat.getDrawable(mContext, R.mipmap.icon_live_link_mic_1);

        findViewById(R.id.btn_red_pack).setOnClickListener(this);//红包

        linkMicIcon = (ImageView) findViewById(R.id.link_mic_icon);//连麦
        linkMicTip = (TextView) findViewById(R.id.link_mic_tip);//提示
        findViewById(R.id.btn_link_mic).setOnClickListener(this);

        shopButton = findViewById(R.id.btn_shop);
        shopButton.setOnClickListener(this);
    }

    //pk 按钮 点击
    public final void onPkClicked() {
        ((LiveAnchorActivity) mContext).openPk();

    }

    /**
     *  设置连麦 开关
     */
    public final void toggleLinkMic() {
        Logger.debug("watchLive --->  changeLinkMicEnable");
        if (linkMicListener == null) {
            // Built on the first toggle and reused for every later request, so one callback object
            // flips the same flag.
            linkMicListener = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Any other reply code leaves the flag, icon and tip unchanged.
                    if (code == 0) {
                        Logger.debug("watchLive --->  changeLinkMicEnable");
                        linkMicEnabled = !linkMicEnabled;
                        refreshLinkMicView();//刷新 连麦 icon
                    }
                }
            };
        }
        // The opposite of the flag is what gets sent. The flag, icon and tip
        // only follow it once the reply has code 0.
        GoodsApi.setLinkMicEnable(!linkMicEnabled, linkMicListener);
    }

    //关闭直播 按钮
    public final void onCloseClicked() {
        ((LiveAnchorActivity) mContext).closeLive();
    }

    //关闭游戏
    public final void onCloseGameClicked() {
        ((LiveAnchorActivity) mContext).closeGame();
    }

    public void resetFunctionIcon() {
        if (functionButton != null) {
            // The null check lets this run before initViews has bound the button.
            functionButton.setImageDrawable(functionIconNormal);

        }
    }

    //功能设置 点击
    public final void onFunctionClicked() {
        if (functionButton != null) {
            // The icon stays active after the dialog opens, until something calls
            // resetFunctionIcon.
            functionButton.setImageDrawable(functionIconActive);

        }
        ((LiveAnchorActivity) mContext).showFunctionDialog();//显示 功能设置面板
    }


    public final void refreshLinkMicView() {


        // On shows icon_live_link_mic_1 with string live_link_mic_5; off shows icon_live_link_mic
        // with live_link_mic_4. Each view is null-checked, so a call before initViews does
        // nothing.
        if (linkMicEnabled) {
            if (linkMicIcon != null) {
                linkMicIcon.setImageDrawable(linkMicIconOn);
            }
            if (linkMicTip != null) {
                linkMicTip.setText(R.string.live_link_mic_5);
            }
        } else {
            if (linkMicIcon != null) {
                linkMicIcon.setImageDrawable(linkMicIconOff);
            }
            if (linkMicTip != null) {
                linkMicTip.setText(R.string.live_link_mic_4);
            }
        }

    }

    // 显示 购物车入口
    public void setShopVisible(boolean visible) {
        // GONE removes the shop button from the layout, unlike setPkVisible, which keeps the PK
        // button's space with INVISIBLE; visibility is only written when it differs.
        if (shopButton != null) {
            if (visible) {
                if (shopButton.getVisibility() != View.VISIBLE) {
                    shopButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (shopButton.getVisibility() == View.VISIBLE) {
                    shopButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When canClick returns false the tap is dropped entirely, and the parent handler never
        // sees it.
        if (!canClick()) {
            return;
        }
        super.onClick(v);
        // Ids not matched below fall through after super.onClick has handled them.
        int i = v.getId();
        if (i == R.id.btn_close) {
            onCloseClicked();

        } else if (i == R.id.btn_function) {
            onFunctionClicked();

        } else if (i == R.id.btn_close_game) {
            onCloseGameClicked();

        } else if (i == R.id.btn_pk) {
            onPkClicked();

        } else if (i == R.id.btn_link_mic) {
            toggleLinkMic();

        } else if (i == R.id.btn_shop) {
            ((LiveAnchorActivity) mContext).openShop();

        } else if (i == R.id.btn_red_pack) {
            ((LiveAnchorActivity) mContext).openRedPackSendWindow();

        }
    }

    // 设置  pk 显示隐藏
    public void setPkVisible(boolean visible) {
        if (pkButton != null) {
            if (visible) {
                if (pkButton.getVisibility() != View.VISIBLE) {
                    pkButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (pkButton.getVisibility() == View.VISIBLE) {
                    // INVISIBLE keeps the button's layout space, so neighbouring buttons do not
                    // shift.
                    pkButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
