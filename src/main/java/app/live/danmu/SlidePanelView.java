/*
 * Abstract panel that slides in horizontally over 200 ms and out the same way; the back button
 * hides it. show and hide only start their animator when none is running. The animators' end
 * listeners clear isAnimating, update isShown and call the onShowEnd or onHideEnd hook, and the
 * slide-in also calls onShow. initViews must run before show or hide, and release cancels and
 * drops both animators, so neither should be called after it.
 */
package app.live.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.velsatec.live.R;
import app.core.common.view.BasePanel;
import app.util.ScreenInfo;

/**
 * 直播间 从右侧滑入的子板块
 */

public abstract class SlidePanelView extends BasePanel implements View.OnClickListener {

    public boolean isShown;
    public boolean isAnimating;
    public ObjectAnimator slideInAnim;
    public ObjectAnimator slideOutAnim;

    public boolean locked;
    public boolean loaded;

    public void loadPage() {
    }

    public SlidePanelView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public SlidePanelView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    public void onShowEnd() {

    }

    public void onHideEnd() {

    }

    @Override
    public void initViews() {
        // The content height from ScreenInfo is used as the horizontal travel. With 1920 px, the
        // panel moves from translationX 1920 to 0 when shown and back to 1920 when hidden.
        int height = ScreenInfo.getInstance().getContentHeight();
        AccelerateDecelerateInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
        slideInAnim = ObjectAnimator.ofFloat(contentView, "translationX", height, 0);
        slideInAnim.setDuration(200);
        slideInAnim.setInterpolator(mInterpolator);
        slideInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                isShown = true;
                SlidePanelView.this.onShowEnd();
                onShow();
            }
        });
        slideOutAnim = ObjectAnimator.ofFloat(contentView, "translationX", 0, height);
        slideOutAnim.setDuration(200);
        slideOutAnim.setInterpolator(mInterpolator);
        slideOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                isShown = false;
                SlidePanelView.this.onHideEnd();
            }
        });
        findView(R.id.btn_back).setOnClickListener(this);
    }

    public void show() {
        // A call made while any animation runs is dropped, not queued: show during a hide does
        // nothing.
        if (!isAnimating) {
            isAnimating = true;
            slideInAnim.start();
        }
    }

    public void hide() {
        if (!isAnimating) {
            isAnimating = true;
            slideOutAnim.start();
        }
    }

    public boolean isShown() {
        return isShown;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            hide();
        }
    }

    @Override
    public void release() {
        if (slideInAnim != null) {
            // Animator.cancel also fires onAnimationEnd, so a cancelled running animation still
            // clears isAnimating and runs its end hook.
            slideInAnim.cancel();
        }
        slideInAnim = null;
        if (slideOutAnim != null) {
            slideOutAnim.cancel();
        }
        slideOutAnim = null;


    }
}
