package com.jallelio.myzap.prod.utils.animations;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Proxy type evaluator that delegates the animation to an {@link TransitionDrawable}.
 * It needs to be constructed with the TransitionDrawable to be animated.
 * Designed to be used with multiple object animator or object animator set.
 *
 */
public class TransitionDrawableTypeEvaluator
      implements TypeEvaluator<Boolean> {


   /**
    * Stays null when the given drawable is not a TransitionDrawable; evaluate then only passes the
    * end value through.
    */
   private TransitionDrawable mTransitionDrawable;
   private boolean mAnimated;
   private int mDuration;


   /**
    * Creates a type evaluator that is going to delegate the calls to the {@link
    * TransitionDrawable#startTransition(int)}. It uses a duration of 0 until a new value
    * is set with the {@link #setDuration(int)} method.
    *
    * @param drawable The target {@link TransitionDrawable}.
    */
   public TransitionDrawableTypeEvaluator(@NonNull final Drawable drawable) {

      this(drawable, 0);
   }

   /**
    * Creates a type evaluator that is going to delegate the calls to the {@link
    * TransitionDrawable#startTransition(int)}.
    *
    * @param drawable The target {@link TransitionDrawable}.
    * @param duration Milliseconds duration animation.
    */
   public TransitionDrawableTypeEvaluator(@NonNull final Drawable drawable, final int duration) {

      if (drawable instanceof TransitionDrawable) {
         mTransitionDrawable = (TransitionDrawable)drawable;
      }

      mDuration = duration;
      mAnimated = false;
   }

   public void setDuration(final int duration) {

      mDuration = duration;
   }

   /**
    * Returns the drawable that is currently being delegated to.
    *
    * @return The {@link TransitionDrawable} that is being animated.
    */
   @Nullable
   public TransitionDrawable getDrawable() {

      return mTransitionDrawable;
   }

   @Override
   public Boolean evaluate(final float fraction, final Boolean startValue, final Boolean endValue) {

      // Without a transition drawable the value simply jumps to the end value.
      if (mTransitionDrawable == null) {
         return endValue;
      }

      // Only animate once. Prevent from starting multiple same animations in a sequence.
      // It is crucial to check the parity of start and end value, because the order
      // constraint cannot be specified in ObjectAnimator.ofObject(...)
      if (!mAnimated && startValue != endValue) {
         // True runs the forward transition, false runs the reverse, both over mDuration.
         if (endValue) {
            mTransitionDrawable.startTransition(mDuration);
         }
         else {
            mTransitionDrawable.reverseTransition(mDuration);
         }
      }

      // Set after the first frame so later frames of the same run do not restart the transition.
      mAnimated = true;
      // The final frame clears the flag so the next keyframe pair or a restart can trigger again.
      if (fraction >= 1) {
         mAnimated = false;
      }

      return endValue;
   }
}
