/*
 * Spaces RecyclerView items by a column gap and a row gap, both converted from dp to pixels, and
 * paints the row gap under each child in the paint colour. In a grid the column gap is split
 * across the columns so every column gets the same total offset, and items that span the whole row
 * get no offsets. includeEdge adds outer gaps at the left, the right and above the first row.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between the items of a list or grid (in dp), painted in a colour unless only the offsets are wanted.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerWidth;
    private final int dividerHeight;
    private boolean includeEdge;
    private boolean onlyOffsets;

    public ItemDecoration(Context context, int color, float dividerWidth, float dividerHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        // Converts dp to pixels and truncates; for example, 1.5 dp on a density-2 screen gives 3
        // px.
        this.dividerWidth = (int) (dividerWidth * density);
        this.dividerHeight = (int) (dividerHeight * density);
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    public void setOnlyOffsets(boolean onlyOffsets) {
        this.onlyOffsets = onlyOffsets;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        int column = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            if (lp.getSpanSize() == spanCount) {
                return;
            }
            column = lp.getSpanIndex();
        }
        if (includeEdge) {
            // With the edge included, 3 columns and a 30 px gap give column 0 left 30 and right
            // 10, column 1 left 20 and right 20, and column 2 left 10 and right 30.
            outRect.left = dividerWidth - column * dividerWidth / spanCount;
            outRect.right = (column + 1) * dividerWidth / spanCount;
            outRect.top = position < spanCount ? dividerHeight : 0;
        } else {
            // Without the edge, 3 columns and a 30 px gap give column 0 offsets 0 and 20, column 1
            // 10 and 10, and column 2 20 and 0, so the outer sides stay flush.
            outRect.left = column * dividerWidth / spanCount;
            outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        }
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A colour of 0, which is fully transparent, skips painting, as does setOnlyOffsets(true).
        if (onlyOffsets || paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
        }
    }
}
