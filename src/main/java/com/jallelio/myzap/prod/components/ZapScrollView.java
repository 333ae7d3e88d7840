/*
 * ScrollView that tells one optional listener about every scroll position change, after the
 * superclass has handled it. The listener gets no offsets, so it has to read the scroll position
 * itself.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Class created to detect scrolling for changes
 */
public class ZapScrollView extends ScrollView {

    /**
     * A single listener; setListener replaces it, and null turns notification off.
     */
    ZapScrollListener listener;

    public ZapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if(listener != null) listener.onScrollChanged();
    }

    public void setListener(ZapScrollListener listener) {
        this.listener = listener;
    }


    public interface ZapScrollListener {

        void onScrollChanged();
    }

}
