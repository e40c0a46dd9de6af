/*
 * While loading, paints a horizontally centred bar whose width grows from nothing to the full
 * width every 500 ms, then starts again. A ValueAnimator drives progress from 0 to 1 and redraws
 * on each frame; setLoading(false) cancels it and clears the bar, while release only cancels.
 */
package com.velsatec.video.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin line that grows from the middle while the video loads.
 */
public class VideoLoadingBar extends View {
    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private float progress;

    public VideoLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xccffffff);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void setLoading(boolean loading) {
        if (loading) {
            animator.start();
        } else {
            animator.cancel();
            progress = 0;
            invalidate();
        }
    }

    public void release() {
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the drawn width lies on each side of the centre: at progress 0.5 on a 400-wide view
        // half is 100, so the bar spans 100 to 300.
        float half = getWidth() * progress / 2;
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
    }
}
