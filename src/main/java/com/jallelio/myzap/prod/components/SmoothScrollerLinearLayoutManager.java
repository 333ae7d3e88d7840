/*
 * A vertical-by-default LinearLayoutManager whose smoothScrollToPosition uses its own scroller.
 * That scroller scrolls until the target item's top lines up with the list's top.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public  class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {
  public SmoothScrollerLinearLayoutManager(Context context) {
    this(context, LinearLayoutManager.VERTICAL, false);
  }

  public SmoothScrollerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    // A new scroller is built for every request and started through startSmoothScroll().
    RecyclerView.SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  private static class SmoothScroller extends LinearSmoothScroller {
    public SmoothScroller(Context context) {
      super(context);
    }
    @Override
    protected int getVerticalSnapPreference() {
      // The scroll stops when the target's top aligns
      // with the list's top rather than at the nearest edge.
      return SNAP_TO_START;
    }

  }
}
