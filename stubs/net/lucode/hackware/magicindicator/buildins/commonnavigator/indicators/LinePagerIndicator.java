// Stands in for MagicIndicator's LinePagerIndicator (not served): a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private int mode;
    private float xOffset;
    private float roundRadius;
    private float lineWidth;
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
        // The line height is fixed at 3 dp, the library's default, and this stub has no setter for
        // it.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used here, while the library blends between the listed colours
        // as pages scroll.
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null) {
            return;
        }
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            float width = ((TextView) title).getPaint().measureText(((TextView) title).getText().toString());
            left = (left + right - width) / 2;
            right = left + width;
        } else if (mode == MODE_EXACTLY) {
            left = (left + right - lineWidth) / 2;
            right = left + lineWidth;
        }
        line.set(left + xOffset, getHeight() - lineHeight, right - xOffset, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
