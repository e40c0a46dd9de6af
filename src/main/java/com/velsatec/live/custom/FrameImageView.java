/*
 * Image view that can replace its normal drawable with a frame bitmap, loaded by index from a list
 * of resource ids and stretched over the whole view. showFrame loads the bitmap, fills in the far
 * corner of srcRect and sets frameShown. onSizeChanged sets dstRect to the view bounds and the
 * origin of srcRect. setImageDrawable and setImageResource clear frameShown so normal drawing
 * returns. The height is measured as width times ratio.
 */
package com.velsatec.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.velsatec.live.R;

import app.util.ImageHelper;
import app.util.Logger;

import java.util.List;

public class FrameImageView extends AppCompatImageView {

    public Paint paint;
    public Rect dstRect;
    public Rect srcRect;
    public Bitmap bitmap;
    public boolean frameShown;
    public float ratio;
    public List<Integer> imageList;
    public int currentIndex;

    public FrameImageView(Context context) {
        this(context, null);
    }

    public FrameImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FrameImageView);
        // ratio defaults to 0 when the attribute is absent, which makes onMeasure ask for an exact
        // height of 0.
        ratio = ta.getFloat(R.styleable.FrameImageView_fiv_ratio, 0);
        ta.recycle();
        paint = new Paint();
        paint = new Paint();
        paint.setDither(true);//防抖动
        paint.setAntiAlias(true);//抗锯齿
        dstRect = new Rect();
        srcRect = new Rect();
        // -1 marks that no frame is loaded, so the first showFrame with any index in range loads a
        // bitmap.
        currentIndex = -1;
    }

    public void showFrame(int index) {
        // Ignores calls made before setImageList and indices past the end of the list.
        if (imageList == null || index > imageList.size() - 1) {
            return;
        }
        // Showing the index already on screen reloads nothing.
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        Logger.log("FrameImageView----index---->" + index);
        // The previous frame is recycled before it is replaced, so only one frame bitmap is held
        // at a time.
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = ImageHelper.getInstance().loadBitmap(imageList.get(index));
        // Only right and bottom are set here; left and top were zeroed in onSizeChanged, so the
        // source is the whole bitmap.
        srcRect.right = bitmap.getWidth();
        srcRect.bottom = bitmap.getHeight();
        frameShown = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // While frameShown is true and the bitmap is null (after releaseBitmap), nothing is drawn,
        // not even the normal drawable.
        if (frameShown) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width: for example a width of 400 px with ratio 0.75 gives an exact
        // height of 300 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        dstRect.left = 0;
        dstRect.top = 0;
        dstRect.right = w;
        dstRect.bottom = h;
        srcRect.left = 0;
        srcRect.top = 0;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        frameShown = false;
        super.setImageDrawable(drawable);
    }

    public void setImageList(List<Integer> imageList) {
        this.imageList = imageList;
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        frameShown = false;
        super.setImageResource(resId);
    }

    /**
     * Resetting currentIndex lets a later showFrame with the same index load the bitmap again;
     * frameShown is left as it is.
     */
    public void releaseBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        currentIndex = -1;
    }
}
