/*
 * Adds gaps between grid cells in getItemOffsets and, when a colour is set, fills the gap under
 * each visible cell in onDraw. The span count comes from the GridLayoutManager; any other layout
 * manager counts as one column, so its cells get no side gaps.
 */
package com.fentatro.nong.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of the given size between the cells of a grid, painted in the given colour (-1: none).
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();
    private final boolean painted;

    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.painted = color != -1;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Outer columns get no outside margin, and each inner edge gets half the space, so two
        // neighbours add up to one full space. With 3 spans and space 10, position 0 gets 0 and 5,
        // position 1 gets 5 and 5, and position 2 gets 5 and 0.
        outRect.left = position % spans == 0 ? 0 : space / 2;
        outRect.right = position % spans == spans - 1 ? 0 : space / 2;
        outRect.bottom = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!painted) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band reaches half a space past each side, so it also covers the gaps beside the
            // cell.
            c.drawRect(child.getLeft() - space / 2f, child.getBottom(), child.getRight() + space / 2f,
                    child.getBottom() + space, paint);
        }
    }
}
