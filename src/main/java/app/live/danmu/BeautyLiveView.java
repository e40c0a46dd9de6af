/*
 * Abstract base panel for a live-room screen that finds its video containers, sets up a
 * beauty-effect control, shows a start countdown and handles lifecycle calls. initViews looks up
 * the containers, then either builds the beauty SDK manager and wraps it in an
 * AdvancedBeautyControl, or falls back to the subclass's createDefaultBeautyFilter. Each wrapper
 * setter forwards to sdkManager only while it is non-null, so a failed SDK build leaves those
 * controls doing nothing. Starting the broadcast is left to startLive, and setPendingStart defers
 * that call to the next onResume. onDestroy tears down the SDK manager, and release detaches the
 * presenter and stops the countdown animation.
 */
package app.live.danmu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.TiSDKManagerBuilder;
import cn.tillusory.sdk.bean.TiDistortionEnum;
import cn.tillusory.sdk.bean.TiFilterEnum;
import cn.tillusory.sdk.bean.TiRockEnum;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.live.R;

import beauty.api.AdvancedBeautyControl;
import beauty.api.BasicBeautyControl;
import beauty.api.EffectControl;
import app.core.common.AppContext;
import app.util.Logger;
import app.util.ToastUtils;
import app.core.common.view.BasePanel;
import app.live.presenter.LivePresenter;
import app.module.live.contract.LiveRoomView;

public abstract class BeautyLiveView extends BasePanel implements LiveRoomView {
    /**
     * Runtime simple class name, so log output names the concrete subclass rather than this
     * abstract class.
     */
    public final String tag = getClass().getSimpleName();
    public EffectControl beautyCallback;
    /**
     * Null until initBeautySdk succeeds, and set back to null if it throws; every use below checks
     * for null first.
     */
    public TiSDKManager sdkManager;
    public ViewGroup bigContainer, smallContainer;
    public ViewGroup leftContainer,rightContainer;
    public ViewGroup pkContainer;
    public LivePresenter listener;
    public boolean initialized;
    /**
     * When true, the next onResume clears the flag and calls startLive once.
     */
    public boolean pendingStart;

    public boolean beautyEnabled;
    public View overlayView;

    public boolean liveStarted;

    public abstract void startLive();

    @Override
    public ViewGroup getRightContainer() {
        return rightContainer;
    }

    @Override
    public ViewGroup getPkContainer() {
        return pkContainer;
    }

    @Override
    public ViewGroup getSmallContainer(){
        return smallContainer;
    }

    public void setListener(LivePresenter listener) {
        this.listener = listener;
    }

    public abstract BasicBeautyControl createDefaultBeautyFilter();

    public boolean pkActive;

    public TextView countDownView;
    /**
     * Number shown by showCountDown; it is decremented on each animation repeat, so the view reads
     * 3, then 2, then 1.
     */
    public int countDown = 3;

    public BeautyLiveView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public BeautyLiveView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public void initViews() {
        // Each container id is looked up in the panel's layout; an id that is not found leaves its
        // field null.
        bigContainer = (ViewGroup) findViewById(R.id.big_container);
        smallContainer = (ViewGroup) findViewById(R.id.small_container);
        leftContainer = (ViewGroup) findViewById(R.id.left_container);
        rightContainer = (ViewGroup) findViewById(R.id.right_container);
        pkContainer = (ViewGroup) findViewById(R.id.pk_container);
        // Set before the beauty setup, so it is true even when the SDK fails to build.
        initialized = true;
        // Only this path creates an SDK manager; otherwise sdkManager stays null and the subclass
        // supplies the control.
        if (AppContext.getInstance().isBeautySupported()) {
            initBeautySdk();
            // The anonymous control maps each effect setter to one SDK setter, for example
            // setFaceSize to chin slimming and setPlumpness to skin saturation.
            beautyCallback = new AdvancedBeautyControl() {
                @Override
                public void setFilter(TiFilterEnum tiFilterEnum) {
                    if (sdkManager != null) {
                        sdkManager.setFilterEnum(tiFilterEnum);
                    }
                }

                @Override
                public void setSmoothing(int value) {
                    if (sdkManager != null) {
                        sdkManager.setSkinBlemishRemoval(value);
                    }
                }

                @Override
                public void setFaceSize(int value) {
                    if (sdkManager != null) {
                        sdkManager.setChinSlimming(value);
                    }
                }

                @Override
                public void setEyeSize(int value) {
                    if (sdkManager != null) {
                        sdkManager.setEyeMagnifying(value);
                    }
                }

                @Override
                public void setPlumpness(int value) {
                    if (sdkManager != null) {
                        sdkManager.setSkinSaturation(value);
                    }
                }

                @Override
                public void setFreshness(int value) {
                    if (sdkManager != null) {
                        sdkManager.setSkinTenderness(value);
                    }
                }

                @Override
                public void setWhitening(int value) {
                    if (sdkManager != null) {
                        sdkManager.setSkinWhitening(value);
                    }
                }

                @Override
                public void setTieZhi(String tieZhi) {
                    if (sdkManager != null) {
                        sdkManager.setSticker(tieZhi);
                    }
                }

                @Override
                public void setDistortion(TiDistortionEnum distortion) {
                    if (sdkManager != null) {
                        sdkManager.setDistortionEnum(distortion);
                    }
                }

                @Override
                public void setRock(TiRockEnum rock) {
                    if (sdkManager != null) {
                        sdkManager.setRockEnum(rock);
                    }
                }
            };
        } else {
            // No SDK manager exists in this branch, so the subclass's control handles all effect
            // calls.
            beautyCallback = createDefaultBeautyFilter();
        }

    }

    public EffectControl getBeautyCallback() {
        return beautyCallback;
    }

    /**
     * Final so subclasses cannot change the default setup; it is called from initViews.
     */
    public final void initBeautySdk() {
        try {
            // Any exception from building or configuring the manager lands in the catch, which
            // discards the partly configured manager.
            sdkManager = new TiSDKManagerBuilder().build();
            sdkManager.setBeautyEnable(true);
            sdkManager.setFaceTrimEnable(true);
            ConfigBean configBean = AppContext.getInstance().getConfig();
            // Without a config every strength starts at zero, so faces stay unchanged until the
            // user adjusts them.
            if (configBean != null) {
                sdkManager.setSkinWhitening(configBean.getBeautyMeiBai());//美白
                sdkManager.setSkinBlemishRemoval(configBean.getBeautyMoPi());//磨皮
                sdkManager.setSkinSaturation(configBean.getBeautyBaoHe());//饱和
                sdkManager.setSkinTenderness(configBean.getBeautyFenNen());//粉嫩
                sdkManager.setEyeMagnifying(configBean.getBeautyBigEye());//大眼
                sdkManager.setChinSlimming(configBean.getBeautyFace());//瘦脸
            } else {
                //如果没有取到配置就默认设置成0
                sdkManager.setSkinWhitening(0);//美白
                sdkManager.setSkinBlemishRemoval(0);//磨皮
                sdkManager.setSkinSaturation(0);//饱和
                sdkManager.setSkinTenderness(0);//粉嫩
                sdkManager.setEyeMagnifying(0);//大眼
                sdkManager.setChinSlimming(0);//瘦脸
            }
            // An empty sticker path and NO_FILTER start the stream with no sticker and no color
            // filter.
            sdkManager.setSticker("");//贴纸
            sdkManager.setFilterEnum(TiFilterEnum.NO_FILTER);
        } catch (Exception e) {
            // Nulling the field turns every control call into a no-op instead of using a partly
            // set up manager.
            sdkManager = null;
            ToastUtils.showResToast(R.string.beauty_init_error);
        }
    }


    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }




    public void showCountDown() {
        ViewGroup contentView = parentView;
        // Inflated with attachToRoot false so it can be added explicitly on the next line, on top
        // of the parent's existing children.
        countDownView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.view_count_down, contentView, false);
        contentView.addView(countDownView);
        countDownView.setText(String.valueOf(countDown));
        // Scales from three times the size down to normal size around the view's center, once per
        // run.
        Animation animation = new ScaleAnimation(3f, 1.0f, 3f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Two repeats give three runs of 1000 ms: the first shows 3, onAnimationRepeat shows 2 and
        // then 1, and onAnimationEnd removes the view after about 3 seconds.
        animation.setRepeatCount(2);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (countDownView != null) {
                    // Uses the view's actual parent rather than the captured one, and clears the
                    // field only after removal, so later calls see no countdown.
                    ViewGroup contentView = (ViewGroup) countDownView.getParent();
                    if (contentView != null) {
                        contentView.removeView(countDownView);
                        countDownView = null;
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (countDownView != null) {
                    // Pre-decrement, so the first repeat shows 2 rather than 3.
                    countDownView.setText(String.valueOf(--countDown));
                }
            }
        });
        countDownView.startAnimation(animation);
    }

    public void setPendingStart(boolean pendingStart) {
        this.pendingStart = pendingStart;
    }

    @Override
    public void onDestroy() {
        if (sdkManager != null) {
            // A manager exists only when the beauty-supported path built it successfully; in the
            // fallback branch there is nothing to destroy.
            sdkManager.destroy();
        }
        Logger.debug(tag,"LifeCycle------>onDestroy");
    }

    @Override
    public void onResume() {
        if (pendingStart) {
            // Cleared before startLive, so a later resume does not start the broadcast again.
            pendingStart = false;
            startLive();
        }
    }

    @Override
    public void release() {
        if (countDownView != null) {
            // Stops the running countdown scale animation when the panel is released.
            countDownView.clearAnimation();
        }
        // Drops the presenter reference so this panel no longer calls into it.
        listener = null;
    }
}
