/*
 * Extends the floating actions menu with hide and show calls that scale and fade its expand
 * button. mAnimState records whether a hide or show animation is running: hide and show set it
 * before animating, and the end listeners clear it. isOrWillBeHidden and isOrWillBeShown combine
 * that state with the button's visibility, so a repeated call during an animation returns early.
 * When the button has not been laid out, or is in edit mode, the end state is applied at once
 * without animation.
 */
package android.support.design.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.animation.AnimationUtils;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.jallelio.myzap.prod.R;

public class SupportFloatingActionsMenu extends FloatingActionsMenu {
    static final int ANIM_STATE_NONE = 0;
    static final int ANIM_STATE_HIDING = 1;
    static final int ANIM_STATE_SHOWING = 2;
    /**
     * Holds one of the ANIM_STATE constants, and only an animation's end callback sets it back to
     * none.
     */
    int mAnimState = ANIM_STATE_NONE;
    static final int SHOW_HIDE_ANIM_DURATION = 200;
    /**
     * The expand button that hide and show animate. Each constructor looks it up among the
     * children the superclass created, and every method below uses it without a null check.
     */
    private AddFloatingActionButton mAddButton;

    public SupportFloatingActionsMenu(Context context) {
        super(context);
        mAddButton = findViewById(R.id.fab_expand_menu_button);
    }

    public SupportFloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAddButton = findViewById(R.id.fab_expand_menu_button);
    }

    public SupportFloatingActionsMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAddButton = findViewById(R.id.fab_expand_menu_button);
    }

    /**
     * Example: a button that is invisible while the state is SHOWING gives true, and a visible
     * button while the state is HIDING gives false.
     */
    boolean isOrWillBeShown() {
        if (mAddButton.getVisibility() != View.VISIBLE) {
            // If the view isn't visible currently, we return true if we're animating to be shown
            return mAnimState == ANIM_STATE_SHOWING;
        } else {
            // If the view is currently visible, we return true if we're not animating to be hidden
            return mAnimState != ANIM_STATE_HIDING;
        }
    }

    boolean isOrWillBeHidden() {
        if (mAddButton.getVisibility() == View.VISIBLE) {
            // If the view is currently visible, we return true if we're animating to be hidden
            return mAnimState == ANIM_STATE_HIDING;
        } else {
            // If the view isn't visible currently, we return true if we're not animating to be shown
            return mAnimState != ANIM_STATE_SHOWING;
        }
    }

    /**
     * Animation runs only once the button has been through layout and outside the layout editor.
     * Otherwise hide and show jump straight to their end state.
     */
    private boolean shouldAnimateVisibilityChange() {
        return ViewCompat.isLaidOut(mAddButton) && !mAddButton.isInEditMode();
    }



    public void hide(@Nullable final FloatingActionButtonImpl.InternalVisibilityChangedListener listener, boolean fromUser) {
        if (isOrWillBeHidden()) {
            // We either are or will soon be hidden, skip the call
            return;
        }

        // Stops any running show or hide on the button, so the new animation starts from its
        // current scale and alpha.
        mAddButton.animate().cancel();

        if (shouldAnimateVisibilityChange()) {
            // Set before the 200 ms animation starts, so a second hide made during it returns
            // early through isOrWillBeHidden.
            mAnimState = ANIM_STATE_HIDING;

            mAddButton.animate()
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .setDuration(SHOW_HIDE_ANIM_DURATION)
                    .setInterpolator(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR)
                    .setListener(new AnimatorListenerAdapter() {
                        private boolean mCancelled;

                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Keeps the button visible while it shrinks, and clears the cancel
                            // flag for this run.
                            mAddButton.setVisibility(View.VISIBLE);
                            mCancelled = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A hide cancelled midway, for example by show, must not finish by
                            // making the button and menu invisible.
                            mCancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Clears the state whether the animation finished or was cancelled.
                            mAnimState = ANIM_STATE_NONE;

                            if (!mCancelled) {
                                mAddButton.setVisibility(View.INVISIBLE);
                                // Hides the whole menu as well, so its other children disappear
                                // with the button. Show makes the menu visible again in its start
                                // callback.
                                setVisibility(View.INVISIBLE);
                                if (listener != null) {
                                    listener.onHidden();
                                }
                            }
                        }
                    });
        } else {
            // Without animation, the button is hidden at once and the listener is told straight
            // away.
            mAddButton.setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onHidden();
            }
        }
    }

    public void show(@Nullable final FloatingActionButtonImpl.InternalVisibilityChangedListener listener, boolean fromUser) {
        if (isOrWillBeShown()) {
            // We either are or will soon be visible, skip the call
            return;
        }

        mAddButton.animate().cancel();

        if (shouldAnimateVisibilityChange()) {
            // Marked before the button's visibility changes, so isOrWillBeShown already returns
            // true while the button is still invisible.
            mAnimState = ANIM_STATE_SHOWING;

            if (mAddButton.getVisibility() != View.VISIBLE) {
                // If the view isn't visible currently, we'll animate it from zero scale and alpha
                mAddButton.setAlpha(0f);
                mAddButton.setScaleY(0f);
                mAddButton.setScaleX(0f);
            }

            mAddButton.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setDuration(SHOW_HIDE_ANIM_DURATION)
                    .setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Makes the menu itself visible again, undoing the INVISIBLE that an
                            // animated hide sets.
                            mAddButton.setVisibility(View.VISIBLE);
                            setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Clears the state so that a later hide is not skipped by
                            // isOrWillBeHidden.
                            mAnimState = ANIM_STATE_NONE;
                            if (listener != null) {
                                listener.onShown();
                            }
                        }
                    });
        } else {
            // Without animation, the button goes straight to full alpha and scale, which undoes
            // any shrink left by an interrupted hide.
            mAddButton.setVisibility(View.VISIBLE);
            mAddButton.setAlpha(1f);
            mAddButton.setScaleY(1f);
            mAddButton.setScaleX(1f);
            if (listener != null) {
                listener.onShown();
            }
        }
        // Requests a redraw of the menu on both paths.
        super.invalidate();
    }



}
