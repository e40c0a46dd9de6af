/*
 * Full-screen image preview that opens by growing a thumbnail to the screen center. The caller
 * passes the thumbnail's position, size, drawable and image list through setThumbInfo before the
 * dialog is shown. onActivityCreated finds the views, builds a 300 ms animator and starts it. The
 * animator moves and scales the cover image from the thumbnail while the background fades in. When
 * it ends, a horizontal RecyclerView gets a preview adapter scrolled to the chosen image, and the
 * cover is hidden. Clicking a preview dismisses the dialog.
 */
package com.velsatec.im.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.im.R;
import com.velsatec.im.adapter.ChatImagePreviewAdapter;
import com.velsatec.im.bean.ImChatImageBean;
import com.velsatec.im.bean.ImMessageBean;

import app.util.ScreenInfo;

import java.util.List;

public class ChatImageDialog extends AbsDialogFragment {

    public int screenWidth;
    public int screenHeight;
    public View bgView;
    public RecyclerView recyclerView;
    public ImageView coverImage;
    /**
     * Starting translation of the cover, taken from setThumbInfo, in the coordinates the caller
     * used.
     */
    public int thumbX;
    public int thumbY;
    public int thumbWidth;
    public int thumbHeight;
    public Drawable thumbDrawable;
    /**
     * scale, deltaX and deltaY are computed in startEnterAnimation and read on every frame of the
     * update listener.
     */
    public float scale;
    public int deltaX;
    public int deltaY;
    public List<ImMessageBean> imageList;
    public int position;
    public ValueAnimator enterAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.view_chat_image;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenInfo screenInfo = ScreenInfo.getInstance();
        screenWidth = screenInfo.getScreenWidth();
        // The content height, not the full screen height, so the vertical centering is within the
        // content area.
        screenHeight = screenInfo.getContentHeight();
        bgView = mRootView.findViewById(R.id.bg);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        coverImage = mRootView.findViewById(R.id.cover);
        // Runs from 0 to 1 over 300 ms; each frame interpolates the position, scale and background
        // alpha from that fraction.
        enterAnimator = ValueAnimator.ofFloat(0, 1);
        enterAnimator.setDuration(300);
        enterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        enterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // At 0 the cover sits on the thumbnail at scale 1 over a transparent background;
                // at 1 it is centered, scaled to screen width, over an opaque background.
                float value = (float) animator.getAnimatedValue();
                coverImage.setTranslationX(thumbX + deltaX * value);
                coverImage.setTranslationY(thumbY + deltaY * value);
                // Scaling uses the view's default center pivot, so a centered cover stays centered
                // as it grows.
                coverImage.setScaleX(1 + (scale - 1) * value);
                coverImage.setScaleY(1 + (scale - 1) * value);
                bgView.setAlpha(value);
            }
        });
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The adapter is built only here, when the enter animation ends.
                if (recyclerView != null && imageList != null && imageList.size() > 0) {
                    ChatImagePreviewAdapter adapter = new ChatImagePreviewAdapter(mContext, imageList);
                    adapter.setPreviewListener(new ChatImagePreviewAdapter.PreviewListener() {
                        @Override
                        public void onPreviewClick() {
                            dismiss();
                        }
                    });
                    recyclerView.setAdapter(adapter);
                    // The scroll is skipped when the position falls outside the list; the list
                    // then opens at its first item.
                    if (position >= 0 && position < imageList.size()) {
                        recyclerView.scrollToPosition(position);
                    }
                    if (coverImage != null) {
                        // The cover stays on top for another 300 ms after the adapter is set, then
                        // turns INVISIBLE, which keeps its space in the layout.
                        coverImage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (coverImage != null) {
                                    coverImage.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 300);
                    }
                }
            }
        });
        startEnterAnimation();
    }

    @Override
    public void onDestroy() {
        if (enterAnimator != null) {
            // Stops the update callbacks from touching the views after the dialog is destroyed.
            enterAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean canCancel() {
        return true;
    }


    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen so the cover can travel to its center.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    public void startEnterAnimation() {
        // Without a positive thumbnail size or a drawable, nothing is positioned and the animator
        // is not started.
        if (coverImage == null || thumbWidth <= 0 || thumbHeight <= 0 || null == thumbDrawable) {
            return;
        }
        ViewGroup.LayoutParams params = coverImage.getLayoutParams();
        params.width = thumbWidth;
        params.height = thumbHeight;
        // The cover takes the thumbnail's exact size, so at scale 1 it covers the thumbnail.
        coverImage.requestLayout();
        coverImage.setTranslationX(thumbX);
        coverImage.setTranslationY(thumbY);
        coverImage.setImageDrawable(thumbDrawable);
        //缩放到全屏幕的系数 1->scale
        scale = (float) screenWidth / thumbWidth;
        // The top-left corner that centers the unscaled cover. Example: screen 1080×1920 with a
        // 270×360 thumbnail at (100, 500) gives a destination of (405, 780), so deltaX = 305 and
        // deltaY = 280.
        int destThumbLeft = screenWidth / 2 - thumbWidth / 2;
        int destThumbTop = screenHeight / 2 - thumbHeight / 2;
        deltaX = destThumbLeft - thumbX;
        deltaY = destThumbTop - thumbY;
        enterAnimator.start();
    }

    /**
     * Must be called before the dialog is shown, because onActivityCreated reads these fields when
     * it starts the animation.
     */
    public void setThumbInfo(ImChatImageBean bean, int x, int y, int width, int height, Drawable drawable) {
        imageList = bean.getList();
        position = bean.getPosition();
        thumbX = x;
        thumbY = y;
        thumbWidth = width;
        thumbHeight = height;
        thumbDrawable = drawable;
    }
}
