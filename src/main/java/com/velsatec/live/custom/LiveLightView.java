/*
 * Image view moved along a PathMeasure over 3 seconds. On each frame it jumps to the point at the
 * current distance, grows in quickly, then keeps growing slowly, and fades out over the second
 * half. startAnimation builds a new animator each call, and its end marks the view idle for isIdle
 * checks. release cancels the animator and drops both listeners, after which startAnimation
 * returns at once. yOffset is static, so one value is shared by every instance and subtracted from
 * each y position.
 */
package com.velsatec.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PathMeasure;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class LiveLightView extends AppCompatImageView {

    public static int yOffset;

    public ValueAnimator animator;
    public boolean idle;
    public TimeInterpolator interpolator;
    public boolean released;
    public PathMeasure pathMeasure;
    public float[] position;
    public float pathLength;
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            float currentLength = (float) animation.getAnimatedValue();
            float ratio = currentLength / pathLength;
            // Over the first 8% of the path the scale rises from 0 to 1 (ratio 0.04 gives 0.5).
            // After that it is 1 + ratio × 0.5, reaching 1.5 at the path end.
            if (ratio < 0.08f) {
                setScaleX(ratio * 12.5f);
                setScaleY(ratio * 12.5f);
            } else {
                setScaleX(1 + ratio * 0.5f);
                setScaleY(1 + ratio * 0.5f);
            }
            // Alpha falls linearly from 1 at halfway to 0 at the end; ratio 0.75 gives 0.5.
            if (ratio > 0.5f) {
                setAlpha((1 - ratio) * 2);
            }
            pathMeasure.getPosTan(currentLength, position, null);
            setX(position[0]);
            setY(position[1] - yOffset);
        }
    };
    public AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            LiveLightView.this.setIdle(true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Alpha is reset on start because the previous run ended fully transparent.
            LiveLightView.this.setAlpha(1f);
        }
    };

    public LiveLightView(Context context) {
        this(context, null);
    }

    public LiveLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void startAnimation(PathMeasure pathMeasure) {
        if (released) {
            return;
        }
        this.pathMeasure = pathMeasure;
        position = new float[2];
        pathLength = pathMeasure.getLength();
        // The animated value is the distance along the path, from 0 to its full length, which the
        // update listener feeds to getPosTan.
        animator = ValueAnimator.ofFloat(0, pathLength);
        animator.setDuration(3000);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.start();
    }

    public boolean isIdle() {
        return idle;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    public void release() {
        released = true;
        if (animator != null && (animator.isStarted() || animator.isRunning())) {
            animator.cancel();
        }
        updateListener = null;
        animatorListener = null;
    }

}
