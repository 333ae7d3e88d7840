package com.jallelio.myzap.prod.utils.animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent wrapper to an AnimatorSet. Enables creating and managing a composition of simple
 * Animators in a cleaner way.
 *
 */
public class AdditiveAnimator {


    private AnimatorSet mAnimatorSet;
    private List<TransitionDrawableTypeEvaluator> mTransitionTypeEvaluator;


    /**
     * Simple constructor.
     *
     * @param animatorSet The combined animator.
     * @param drawableTypeEvaluators Supported TransitionDrawable animator list.
     */
    private AdditiveAnimator(final AnimatorSet animatorSet,
                             final List<TransitionDrawableTypeEvaluator> drawableTypeEvaluators) {

        mAnimatorSet = animatorSet;
        mTransitionTypeEvaluator = drawableTypeEvaluators;
    }

    /**
     * Allows attaching a listener to the whole animator.
     *
     * @param listener Listener to attach.
     */
    public void addListener(final Animator.AnimatorListener listener) {
        mAnimatorSet.addListener(listener);
    }

    /**
     * Allows attaching a listener to the whole animator.
     *
     * @param listener Listener to attach.
     */
    public void addPauseListener(final Animator.AnimatorPauseListener listener) {
        mAnimatorSet.addPauseListener(listener);
    }

    /**
     * Allows removing all attached listeners to the whole animator.
     */
    public void removeAllListeners() {
        mAnimatorSet.removeAllListeners();
    }

    /**
     * Question if the composite animator is currently running.
     *
     * @return {@code true} if is animating.
     */
    public boolean isRunning() {
        return mAnimatorSet.isRunning();
    }

    /**
     * Question if the composite animator has started and not yet reached its end.
     *
     * @return {@code true} if animation has been started. But also if is in between two of its
     * animators.
     */
    public boolean isStarted() {
        return mAnimatorSet.isStarted();
    }

    /**
     * Pauses the composite animator.
     */
    public void pause() {
        mAnimatorSet.pause();
    }

    /**
     * Resumes the composite animator if it was paused.
     */
    public void resume() {
        mAnimatorSet.resume();
    }

    /**
     * Sets the length of each animator. Notifies every TransitionDrawableTypeEvaluator about
     * the length. Starts the animation after the setting is done.
     *
     * @param duration Length in milliseconds.
     */
    public void start(final long duration) {

        // Delegate the duration seamlessly to the supported animator types
        for (TransitionDrawableTypeEvaluator transitionDrawableTypeEvaluator : mTransitionTypeEvaluator) {
            // Transition drawables run their own timing, so they get the same duration; the cast
            // truncates values above Integer.MAX_VALUE.
            transitionDrawableTypeEvaluator.setDuration((int)duration);
        }

        // Applies to every child animator, overriding any per-animator duration.
        mAnimatorSet.setDuration(duration);

        mAnimatorSet.start();
    }

    /**
     * Returns a builder instance using the proper initial configuration.
     *
     * @return An instance of {@link AdditiveAnimator.Builder}.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Builder for AdditiveAnimator.
     */
    public static class Builder {

        /**
         * Finished animators, one per target() block, in the order they were configured.
         */
        private final List<Animator> mAnimators;
        /**
         * Collected across all blocks so start() can pass the duration to each one.
         */
        private final List<TransitionDrawableTypeEvaluator> mTransitionTypeEvaluator;

        private View mTargetView;
        private Object mStartValue;
        private List<Object> mToValues;
        private String mPropertyName;
        private TypeEvaluator mTypeEvaluator;
        private boolean mPlaySequentially;
        private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener;
        private Animator.AnimatorListener mAnimatorListener;
        private Class<?> mType;


        /**
         * Simple constructor.
         */
        private Builder() {

            mAnimators = new ArrayList<>();
            mTransitionTypeEvaluator = new ArrayList<>();
        }

        /**
         * The target view which will hold the property to be animated.
         *
         * @param target The target view containing the property.
         * @return Builder instance.
         */
        public Builder target(final View target) {

            // Calling target() again closes the previous block into an animator before the new
            // target starts a fresh one.
            if (mTargetView != null) {
                addAnimator();
            }

            mTargetView = target;
            return this;
        }

        /**
         * Assign the animation starting int value.
         *
         * @param value Starting int value.
         * @return Builder instance.
         */
        public Builder startValue(final int value) {

            // The start value setters also fix the type used to pick a default evaluator.
            mStartValue = value;
            mType = Integer.class;
            return this;
        }

        /**
         * Assign the animation starting float value.
         *
         * @param value Starting float value.
         * @return Builder instance.
         */
        public Builder startValue(final float value) {

            mStartValue = value;
            mType = Float.class;
            return this;
        }

        /**
         * Assign the animation starting boolean value.
         *
         * @param value Starting boolean value.
         * @return Builder instance.
         */
        public Builder startValue(final boolean value) {

            mStartValue = value;
            mType = Boolean.class;
            return this;
        }

        /**
         * Assign the animation after starting int value. Multiple to values are possible.
         *
         * @param value Int value after starting.
         * @return Builder instance.
         */
        public Builder toValue(final int value) {

            // Each call appends a keyframe, so values play in call order after the start value.
            if (mToValues == null) {
                mToValues = new ArrayList<>();
            }

            mToValues.add(value);
            return this;
        }

        /**
         * Assign the animation after starting float value. Multiple to values are possible.
         *
         * @param value Float value after starting.
         * @return Builder instance.
         */
        public Builder toValue(final float value) {

            if (mToValues == null) {
                mToValues = new ArrayList<>();
            }

            mToValues.add(value);
            return this;
        }

        /**
         * Assign the animation after starting boolean value. Multiple to values are possible.
         *
         * @param value Boolean value after starting.
         * @return Builder instance.
         */
        public Builder toValue(final boolean value) {

            if (mToValues == null) {
                mToValues = new ArrayList<>();
            }

            mToValues.add(value);
            return this;
        }

        /**
         * The name of the property which is going to be animated.
         *
         * @param propertyName Property name string.
         * @return Builder instance.
         */
        public Builder property(final String propertyName) {

            mPropertyName = propertyName;
            return this;
        }

        /**
         * Can be used to animate non builtin class types using ObjectAnimator.
         *
         * @param evaluator Evaluator which will take care of the animation.
         * @return Builder instance.
         */
        public Builder setTypeEvaluator(final TypeEvaluator<?> evaluator) {

            mTypeEvaluator = evaluator;
            // Registered here rather than in addAnimator, so it survives reset() and receives the
            // duration at start().
            if (evaluator instanceof TransitionDrawableTypeEvaluator) {
                mTransitionTypeEvaluator.add((TransitionDrawableTypeEvaluator)evaluator);
            }

            return this;
        }

        /**
         * Attaches a listener after the animation has been started. Listen when it ended
         * or canceled.
         *
         * @param listener Listener instance.
         * @return Builder instance.
         */
        public Builder setAnimatorListener(final Animator.AnimatorListener listener) {

            mAnimatorListener = listener;
            return this;
        }

        /**
         * Attaches a listener to the animation, and called on every frame from the animation.
         */
        public Builder setAnimatorUpdateListener(final ValueAnimator.AnimatorUpdateListener listener) {

            mAnimatorUpdateListener = listener;
            return this;
        }

        /**
         * Will play the following animators one after another.
         *
         * @return Builder instance.
         */
        public Builder playSequentially() {

            mPlaySequentially = true;
            return this;
        }

        /**
         * Will play together following animators.
         *
         * @return Builder instance.
         */
        public Builder playTogether() {

            mPlaySequentially = false;
            return this;
        }

        /**
         * Delegate the current configuration to the internal animator, then return it.
         * You should not build an animator with the intention to reuse it. The build method
         * should be called after the full configuration is finished, and no more animator
         * will be added.
         *
         * @return New instance of AdditiveAnimator.
         */
        public AdditiveAnimator build() {

            // Closes the final pending block; without a target nothing is added for it.
            if (mTargetView != null) {
                addAnimator();
            }

            AnimatorSet animatorSet = new AnimatorSet();
            if (mPlaySequentially) {
                // Sequential or together applies to all animators at once, whichever mode was set
                // last.
                animatorSet.playSequentially(mAnimators);
            }
            else {
                animatorSet.playTogether(mAnimators);
            }
            // The evaluator list is handed over, not copied, so calling build() again shares it.
            return new AdditiveAnimator(animatorSet, mTransitionTypeEvaluator);
        }

        /**
         * Packs together current values in an {@link ObjectAnimator} or {@link ValueAnimator}.
         */
        private void addAnimator() {

            // In case client does not set type evaluator manually,
            // the builder will attempt to resolve it automatically
            final TypeEvaluator<?> typeEvaluator = resolveTypeEvaluator();
            // Empty when no start value was given; the animator is still created with no values.
            final Object[] values = getValuesArray();

            // Abort if the evaluator could not be resolved
            if (typeEvaluator == null) {
                // A block with no evaluator (such as a boolean start without setTypeEvaluator) is
                // dropped silently, but its settings are still cleared.
                reset();
                return;
            }
            // A non-empty property name targets the view's setter; otherwise a plain ValueAnimator
            // is built and the target and animator listener are ignored.
            if (mPropertyName != null && mPropertyName.length() > 0) {

                final ObjectAnimator objectAnimator = ObjectAnimator.ofObject(mTargetView,
                        mPropertyName,
                        typeEvaluator,
                        values);
                if (mAnimatorListener != null) {
                    objectAnimator.addListener(mAnimatorListener);
                }
                if (mAnimatorUpdateListener != null) {
                    objectAnimator.addUpdateListener(mAnimatorUpdateListener);
                }

                mAnimators.add(objectAnimator);
            }
            else {

                // There is no need for property name, if target view does not hold the property
                // and instead will be using this values just locally to animate something.
                final ValueAnimator valueAnimator = ValueAnimator.ofObject(typeEvaluator, values);
                if (mAnimatorUpdateListener != null) {
                    valueAnimator.addUpdateListener(mAnimatorUpdateListener);
                }
                mAnimators.add(valueAnimator);
            }
            reset();
        }

        /**
         * Is based on assigned values in the builder pattern flow to resolve the {@link
         * TypeEvaluator} automatically.
         *
         * @return Evaluator as expected. {@code null} if still unresolved.
         */
        @Nullable
        private TypeEvaluator<?> resolveTypeEvaluator() {

            TypeEvaluator evaluator = mTypeEvaluator;
            if (evaluator == null) {
                // Only int and float get defaults; boolean and unset types need an explicit
                // evaluator.
                if (mType == Float.class) {
                    evaluator = new FloatEvaluator();
                }
                else if (mType == Integer.class) {
                    evaluator = new IntEvaluator();
                }
            }

            return evaluator;
        }

        /**
         * Packs together values in an array.
         *
         * @return The array with values.
         */
        @NonNull
        private Object[] getValuesArray() {

            // The builder will not attempt to create values without first start value specified
            if (mStartValue == null) {
                return new Object[0];
            }

            // One start value plus each to value, e.g. start 0 with to values 5 and 10 give [0, 5,
            // 10].
            final int length = mToValues != null ? mToValues.size() + 1 : 1;
            final Object[] values = new Object[length];

            values[0] = mStartValue;
            for (int i = 1, j = 0; i < length && j < mToValues.size(); i++, j++) {
                values[i] = mToValues.get(j);
            }

            return values;
        }

        /**
         * Resets builder values after animator completion.
         */
        private void reset() {

            // Clears per-block state so the next target() begins empty; the target and play mode
            // are kept.
            mStartValue = null;
            mToValues = null;
            mTypeEvaluator = null;
            mType = null;
            mPropertyName = null;
            mAnimatorUpdateListener = null;
            mAnimatorListener = null;
        }
    }
}
