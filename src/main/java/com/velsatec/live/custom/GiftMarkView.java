/*
 * Draws up to two icons from resource ids along the top of the view. The first is scaled into a
 * 24×10 dp box at the left and the second into a 12×10 dp box flush with the right edge. Ids come
 * from XML attributes or setIconResources, and an id of 0 skips that icon. onSizeChanged records
 * the width that the right-hand box is aligned to.
 */
package com.velsatec.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.velsatec.live.R;

public class GiftMarkView extends View {

    public int icon1Res;
    public int icon2Res;
    public Paint paint;
    public Context context;
    public float density;
    public int viewWidth;
    public int iconWidth;
    public int secondIconWidth;
    public int iconHeight;


    public GiftMarkView(Context context) {
        this(context, null);
    }

    public GiftMarkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GiftMarkView);
        icon1Res = ta.getResourceId(R.styleable.GiftMarkView_gm_icon_res_1, 0);
        icon2Res = ta.getResourceId(R.styleable.GiftMarkView_gm_icon_res_2, 0);
        ta.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Icon boxes are fixed in dp and converted once: at density 2, 24 dp becomes 48 px and 10
        // dp becomes 20 px.
        iconWidth = dpToPx(24);
        secondIconWidth = dpToPx(12);
        iconHeight = dpToPx(10);
    }

    public void setIconResources(int res1, int res2) {
        icon1Res = res1;
        icon2Res = res2;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.icon1Res != 0) {
            // The drawable is fetched on every draw and cast to BitmapDrawable, so the resource
            // must decode to a bitmap drawable.
            Bitmap bitmap1 = ((BitmapDrawable) ContextCompat.getDrawable(context, this.icon1Res)).getBitmap();
            canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight())
                    , new Rect(0, 0, iconWidth, iconHeight), paint);
        }
        if (this.icon2Res != 0) {
            Bitmap bitmap2 = ((BitmapDrawable) ContextCompat.getDrawable(context, this.icon2Res)).getBitmap();
            // The right box ends at viewWidth: with a width of 100 px and a second icon 24 px
            // wide, it spans x 76 to 100.
            canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight())
                    , new Rect(viewWidth - secondIconWidth, 0, viewWidth, iconHeight), paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * density + 0.5f);
    }

}
