/*
 * Watches touches on a RecyclerView and reports a sideways drag to the callback. On ACTION_DOWN it
 * records the point and the holder under it. On a later ACTION_MOVE it calls onItemSlideStart once
 * the horizontal distance exceeds both the touch slop and the vertical distance. It then drops the
 * holder, so one gesture reports at most once.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells the callback when the user starts sliding an item sideways.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {
    private final SlideCallback callback;
    private final int touchSlop;
    private float downX;
    private float downY;
    private RecyclerView.ViewHolder target;

    public interface SlideCallback {
        View findChildViewUnder(float x, float y);

        RecyclerView.ViewHolder getChildViewHolder(View view);

        boolean isSlideEnabled();

        int getSlideDirection(RecyclerView.ViewHolder vh);

        void onItemSlideStart(RecyclerView.ViewHolder vh);
    }

    public ItemSlideHelper(Context context, SlideCallback callback) {
        this.callback = callback;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            target = callback.getChildViewHolder(callback.findChildViewUnder(downX, downY));
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && target != null) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                callback.onItemSlideStart(target);
                target = null;
                // Intercepts the rest of the gesture only when isSlideEnabled is true; otherwise
                // the RecyclerView keeps handling it, although the start has already been
                // reported.
                return callback.isSlideEnabled();
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
