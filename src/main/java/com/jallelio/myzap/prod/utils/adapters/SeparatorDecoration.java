package com.jallelio.myzap.prod.utils.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.jallelio.myzap.prod.R;

/**
 * {@link android.support.v7.widget.RecyclerView.ItemDecoration} that draws a simple separator
 * after each item (except for the last).
 *
 */
public class SeparatorDecoration
        extends RecyclerView.ItemDecoration {


    private final Paint mPaint = new Paint();


    /**
     * Simple constructor.
     *
     * @param context Context used to get display metrics.
     * @param color   Color of the separator.
     * @param width   Width of the separator in dp.
     */
    public SeparatorDecoration(@NonNull final Context context, @ColorInt final int color,
                               @FloatRange(from = 0.0, fromInclusive = false) final float width) {

        // The stroke width doubles as the gap reserved below each item, so both stay in step.
        mPaint.setColor(color);

        // Converts dp to pixels, e.g. 3 dp on a density of 2.0 gives 6 px.
        mPaint.setStrokeWidth(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        // Uses the adapter position, which can be NO_POSITION (-1) for a view being removed; that
        // value also gets the gap.
        final int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();

        // Every item but the last gets a bottom gap equal to the stroke width, truncated to whole
        // pixels.
        if (position < state.getItemCount() - 1) {
            // Leave space between the items for the separator
            outRect.set(0, 0, 0, (int)mPaint.getStrokeWidth());
        }
        else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {

        // The line is centered in the gap; with a 6 px stroke it is drawn 3 px below the view's
        // bottom.
        final int halfStrokeWidthPx = (int)(mPaint.getStrokeWidth() / 2.f);

        // Draw a line below each child view except for the last item
        for (int i = 0, size = parent.getChildCount(); i < size; i++) {
            final View view = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();

            // Same rule as getItemOffsets, so lines are drawn only where a gap was reserved.
            if (position < state.getItemCount() - 1) {
                c.drawLine(view.getLeft(),
                        view.getBottom() + halfStrokeWidthPx,
                        view.getRight(),
                        view.getBottom() + halfStrokeWidthPx,
                        mPaint);
            }
        }
    }

    /**
     * Return cleanly build separator decoration using the default values.
     *
     * @param context Context used to find color resources and display metrics.
     * @return Separator decoration.
     */
    public static SeparatorDecoration getSeparator(final Context context) {
        return
                new SeparatorDecoration(
                        context,
                        ContextCompat.getColor(context, R.color.grey30),
                        3.f); // [dp]
    }
}
