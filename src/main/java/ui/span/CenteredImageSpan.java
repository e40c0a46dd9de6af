/*
 * Image span that centers its drawable vertically: draw places it midway between line top and
 * bottom, and getSize widens the font metrics to the image height.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public Drawable drawable;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY;
        // Example: top 0, bottom 60 and image bounds bottom 40 give (60-0-40)/2+0 = 10, so the
        // image spans 10 to 50.
        transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable localDrawable = getDrawable();
        // fall back to the drawable passed in the constructor
        Rect rect = (localDrawable == null ? drawable : localDrawable).getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeightOfText = fmPaint.bottom - fmPaint.top;
            int driftCenterY = (rect.bottom - rect.top) / 2;
            int fontHeightOfTextHalf = fontHeightOfText / 4;
            int halfImageTextHeight = driftCenterY - fontHeightOfTextHalf;
            // Example: paint top -40 and bottom 10 give height 50, a quarter of which is 12. A
            // 60-pixel image gives 30, so ascent is -42 and descent is 18, spanning 60.
            fm.ascent = -(driftCenterY + fontHeightOfTextHalf);
            fm.top = fm.ascent;
            fm.bottom = halfImageTextHeight;
            fm.descent = halfImageTextHeight;
        }
        // Width is the bounds' right edge, which equals the image width when the bounds start at
        // 0.
        return rect.right;
    }

}
