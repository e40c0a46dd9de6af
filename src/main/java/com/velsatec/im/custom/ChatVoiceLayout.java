/*
 * Shows a voice message whose width grows with its duration, plus a 24dp icon that switches
 * between three frames. The width rule (6dp per duration unit plus 24dp, capped at 200dp) is
 * applied in onMeasure and again in setDuration. The icon is created in onFinishInflate, so it
 * exists only when the view is inflated from XML. Callers animate the icon by stepping
 * setVoiceState through indices 0 to 2, and showIdleFrame returns it to frame 2.
 */
package com.velsatec.im.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velsatec.im.R;
import com.velsatec.im.bean.ImMessageBean;

/**
 * 根据语音时长自适应宽度
 * 动画：按帧切换
 */
public class ChatVoiceLayout extends FrameLayout {

    public Context context;
    public int direction;
    public int duration;
    public int maxWidth;
    public int minWidth;
    public int stepWidth;
    public float density;
    public Drawable[] frames;
    public ImageView voiceImage;
    public ImMessageBean imMessageBean;

    /**
     * Index of the frame currently shown; 2 is the idle frame, the same one set in
     * onFinishInflate.
     */
    public int voiceState = 2;

    public ChatVoiceLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChatVoiceLayout);
        duration = ta.getInt(R.styleable.ChatVoiceLayout_cvl_duration, 0);
        direction = ta.getInt(R.styleable.ChatVoiceLayout_cvl_direction, 0);
        ta.recycle();
        //初始化一些值
        density = context.getResources().getDisplayMetrics().density;
        // Sizes in pixels: a 200dp width cap, a 24dp base width and 6dp added per unit of
        // duration.
        maxWidth = dpToPx(200);
        minWidth = dpToPx(24);
        stepWidth = dpToPx(6);
        frames = new Drawable[3];
        // Direction 0 loads left-facing frames and any other value loads right-facing ones;
        // onFinishInflate uses the same test to choose the icon's gravity.
        if (direction == 0) {
            frames[0] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_left_1);
            frames[1] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_left_2);
            frames[2] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_left_3);
        } else {
            frames[0] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_right_1);
            frames[1] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_right_2);
            frames[2] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_right_3);
        }
    }

    /**
     * dp转换成px
     */
    public final int dpToPx(int dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. density 2.75 × 6 = 16.5
        // gives 17.
        return (int) (density * dpValue + 0.5f);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        voiceImage = new ImageView(context);
        int size = dpToPx(24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        if (direction == 0) {
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else {
            params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }
        voiceImage.setLayoutParams(params);
        //添加动画帧
        voiceImage.setImageDrawable(frames[2]);
        addView(voiceImage);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and replaced by an exact width. Example at density 2:
        // duration 10 gives 12*10 + 48 = 168px; duration 30 gives 408, clamped to 400.
        int width = stepWidth * duration + minWidth;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width > maxWidth ? maxWidth : width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 设置语音时长
     *
     * @param duration 语音时长
     */
    public void setDuration(int duration) {
        // Returns without storing when the icon does not exist yet, so before inflation finishes
        // the attribute duration is kept.
        if (this.duration == duration || voiceImage == null) {
            return;
        }
        this.duration = duration;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int width = stepWidth * this.duration + minWidth;
        // setLayoutParams requests a new layout, in which onMeasure applies the same clamped
        // width.
        layoutParams.width = width > maxWidth ? maxWidth : width;
        setLayoutParams(layoutParams);
    }


    /**
     * @param voiceState 动画帧下标，2为默认
     */
    public void setVoiceState(int voiceState) {
        if (voiceState == this.voiceState) {
            return;
        }
        // An index outside 0..2 leaves the image unchanged but is still stored as the current
        // state.
        if (voiceImage != null && voiceState >= 0 && voiceState < 3) {
            voiceImage.setImageDrawable(frames[voiceState]);
        }
        this.voiceState = voiceState;
    }

    //显示默认图片
    public void showIdleFrame() {
        if (voiceState == 2) {
            return;
        }
        if (voiceImage != null) {
            voiceImage.setImageDrawable(frames[2]);
        }
        voiceState = 2;
    }

    /**
     * Holds the message this view shows, for callers; nothing in this class reads it.
     */
    public ImMessageBean getImMessageBean() {
        return imMessageBean;
    }

    public void setImMessageBean(ImMessageBean imMessageBean) {
        this.imMessageBean = imMessageBean;
    }
}
