/*
 * Hides the floating actions menu while content scrolls and shows it again when a scroll consumes
 * no downward distance. CoordinatorLayout asks onStartNestedScroll whether to follow a nested
 * scroll, and because it always accepts, the deltas of every nested scroll reach onNestedScroll.
 * That method compares the consumed vertical distance with the menu's current visibility before
 * calling hide or show.
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<SupportFloatingActionsMenu> {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private boolean mIsAnimatingOut = false;
    private float mTranslationY;
    private Rect mTmpRect;

    private static final boolean SNACKBAR_BEHAVIOR_ENABLED = false;

    @SuppressWarnings({ "UnusedDeclaration" })
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull SupportFloatingActionsMenu child,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Horizontal scrolls are accepted too, so onNestedScroll also receives scrolls with
        // dyConsumed of 0, and those fall into the show branch.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, SupportFloatingActionsMenu child, View dependency) {
        // Makes any RecyclerView sibling a layout dependency of the menu.
        return dependency instanceof RecyclerView;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull SupportFloatingActionsMenu child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // A positive dyConsumed, such as 12 px, hides a visible menu. The visibility check keeps
        // repeated scroll events from calling hide again once the menu is hidden.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(null, true);
        } else if (dyConsumed <= 0 && child.getVisibility() != View.VISIBLE) {
            child.show(null, true);
        }
    }
}
