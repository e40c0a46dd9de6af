/*
 * Scrolls one gift danmu message from right to left across the screen in a given row. bind fills
 * the views and measures the width, then places the view just past the right edge and starts a
 * linear animator that ends just past the left edge. On each frame, updateListener moves the view
 * and reports onPassed once, when the row has room behind it. endListener removes the view and
 * reports onFinished. initViews must run before bind, because bind reads screenWidth.
 */
package app.live.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.LevelBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveDanMuBean;

import app.core.common.AppContext;
import common.image.ImageLoader;
import app.util.DisplayUtils;
import app.util.ScreenInfo;
import app.core.common.view.BasePanel;

public class GiftDanmuView extends BasePanel {
    public static final int topOffset = DisplayUtils.dpToPx(150);
    public static final int rowSpacing = DisplayUtils.dpToPx(50);
    public static final int gapWidth = DisplayUtils.dpToPx(15);
    public ImageView avatarView;
    public TextView nameView;
    public TextView contentView;
    public boolean finished;
    public ValueAnimator animator;
    public int row;//第几行
    public int screenWidth;//屏幕宽度
    public int viewWidth;//view的宽度
    public boolean passed;//是否已完全进入屏幕并留出间距
    public DanmuListener listener;

    @Override
    public void release() {
        if (animator != null) {
            animator.cancel();
        }
        removeFromParent();
        listener = null;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setListener(DanmuListener listener) {
        this.listener = listener;
    }

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float animatedValue = (float) animation.getAnimatedValue();
            getRootView().setX(animatedValue);
            if (!passed) {
                // This holds once the right edge plus gapWidth is inside the screen; for example,
                // screenWidth 1080, viewWidth 400 and a 15 px gap give a threshold of x ≤ 665.
                if (animatedValue <= screenWidth - viewWidth - gapWidth) {
                    passed = true;
                    if (listener != null) {
                        listener.onPassed(row);
                    }
                }
            }
        }
    };

    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            removeFromParent();
            finished = true;
            if (listener != null) {
                listener.onFinished(GiftDanmuView.this);
            }
        }
    };

    public GiftDanmuView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gift_danmu;
    }

    @Override
    public void initViews() {
        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name);
        contentView = (TextView) findViewById(R.id.content);
        screenWidth = ScreenInfo.getInstance().getScreenWidth();
    }



    public void bind(LiveDanMuBean bean, int row) {
        this.row = row;
        ImageLoader.loadImage(context, bean.getAvatar(), avatarView);
        nameView.setText(bean.getUserNiceName());
        LevelBean levelBean = AppContext.getInstance().getLevel(bean.getLevel());
        if (levelBean != null) {
            nameView.setTextColor(Color.parseColor(levelBean.getColor()));
        }
        contentView.setText(bean.getContent());
        // Reset here so that a view bound again reports onPassed again on its new pass.
        passed = false;
        // A zero spec is MeasureSpec.UNSPECIFIED, so this gives the natural content width before
        // the view is laid out.
        getRootView().measure(0, 0);
        viewWidth = getRootView().getMeasuredWidth();
        getRootView().setX(screenWidth);
        // Rows stack downward from topOffset, so row 2 sits at topOffset plus twice rowSpacing.
        getRootView().setY(topOffset + row * rowSpacing);
        addToParent();
        animator = ValueAnimator.ofFloat(screenWidth, -viewWidth);
        animator.addUpdateListener(updateListener);
        animator.setInterpolator(new LinearInterpolator());
        // This keeps a constant speed of 0.2 px per ms: with screenWidth 1080 and viewWidth 400,
        // the 1480 px of travel takes 7400 ms.
        animator.setDuration((int) ((screenWidth + viewWidth) / 0.2f));
        animator.addListener(endListener);
        animator.start();
    }

    /**
     * onPassed receives the row number once this view has cleared gapWidth from the right edge,
     * and onFinished receives the view after it has been removed at the end of the animation.
     */
    public interface DanmuListener {
        void onPassed(int row);

        void onFinished(GiftDanmuView gdv);
    }
}
