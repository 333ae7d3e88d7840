// Working replacement for takisoft's PreferenceFragmentCompatDividers (com.takisoft.fix:
// preference-v7), which no registry here serves: a PreferenceFragmentCompat whose subclasses build
// their screen in onCreatePreferencesFix, and whose list dividers follow setDividerPreferences
// flags in place of the support library's own. Of the flags, the preference ones are drawn:
// between adjacent preferences (16), before the first (32) and after the last (64) preference of a
// group; 0 draws none. The divider is the theme's android:listDivider.
package com.takisoft.fix.support.v7.preference;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceGroupAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws dividers through an item decoration that setDividerPreferences builds, replacing any
 * earlier one. Flag bits other than the three preference ones are ignored here, whereas takisoft's
 * class also draws dividers around categories for its category flags.
 */
public abstract class PreferenceFragmentCompatDividers extends PreferenceFragmentCompat {

    private static final int DIVIDER_PREFERENCE_BETWEEN = 1 << 4;
    private static final int DIVIDER_PREFERENCE_BEFORE_FIRST = 1 << 5;
    private static final int DIVIDER_PREFERENCE_AFTER_LAST = 1 << 6;

    private DividerDecoration decoration;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onCreatePreferencesFix(savedInstanceState, rootKey);
    }

    public abstract void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey);

    /** Call after super.onCreateView, once the list exists. */
    protected void setDividerPreferences(int flags) {
        RecyclerView list = getListView();
        if (list == null) {
            return;
        }
        setDivider(null);
        if (decoration != null) {
            list.removeItemDecoration(decoration);
        }
        TypedArray a = list.getContext().obtainStyledAttributes(
                new int[] {android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        decoration = new DividerDecoration(divider, flags);
        list.addItemDecoration(decoration);
    }

    private static final class DividerDecoration extends RecyclerView.ItemDecoration {
        private final Drawable divider;
        private final int height;
        private final int flags;

        DividerDecoration(Drawable divider, int flags) {
            this.divider = divider;
            this.height = divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
            this.flags = flags;
        }

        private static Preference item(RecyclerView parent, int position) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (!(adapter instanceof PreferenceGroupAdapter) || position < 0
                    || position >= adapter.getItemCount()) {
                return null;
            }
            return ((PreferenceGroupAdapter) adapter).getItem(position);
        }

        private static boolean isPreference(Preference preference) {
            return preference != null && !(preference instanceof PreferenceCategory);
        }

        private boolean above(RecyclerView parent, int position) {
            return (flags & DIVIDER_PREFERENCE_BEFORE_FIRST) != 0
                    && isPreference(item(parent, position))
                    && !isPreference(item(parent, position - 1));
        }

        private boolean below(RecyclerView parent, int position) {
            if (!isPreference(item(parent, position))) {
                return false;
            }
            int flag = isPreference(item(parent, position + 1))
                    ? DIVIDER_PREFERENCE_BETWEEN : DIVIDER_PREFERENCE_AFTER_LAST;
            return (flags & flag) != 0;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                RecyclerView.State state) {
            if (divider == null) {
                return;
            }
            int position = parent.getChildAdapterPosition(view);
            outRect.top = above(parent, position) ? height : 0;
            outRect.bottom = below(parent, position) ? height : 0;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (divider == null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                int top = (int) child.getY();
                int bottom = top + child.getHeight();
                if (above(parent, position)) {
                    divider.setBounds(0, top - height, parent.getWidth(), top);
                    divider.draw(c);
                }
                if (below(parent, position)) {
                    divider.setBounds(0, bottom, parent.getWidth(), bottom + height);
                    divider.draw(c);
                }
            }
        }
    }
}
