/*
 * Card tile showing a number and a title that grows when selected and shrinks back when
 * deselected. Sizes, text sizes, elevations, colors, the starting selection and a background are
 * read from XML attributes in the constructor, which also derives the text scale targets.
 * setIsSelected starts startAnimate or reverseAnimate, each building one AdditiveAnimator that
 * plays elevation, card size, text scale, text color and, for a two-layer TransitionDrawable
 * background, a cross-fade together. Each end listener checks mIsSelected and starts the opposite
 * animation if the state changed meanwhile, so the tile settles on the latest selection.
 */
package com.jallelio.myzap.prod.components;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.animations.AdditiveAnimator;

public class BucketView extends CardView {


	private View mContainer;
	private TextView mTitle;
	private TextView mNumber;

	private int mNumberEnlargedColor;
	private int mNumberNormalColor;
	private int mTitleEnlargedColor;
	private int mTitleNormalColor;
	/**
	 * Card width and height in pixels at rest and when selected; the size listeners write the same
	 * value to both, so the card stays square.
	 */
	private float mCardMinSize;
	private float mCardMaxSize;
	/**
	 * mMinElevation is the card's elevation at construction, not an attribute, and mMaxElevation
	 * defaults to it.
	 */
	private float mMinElevation;
	private float mMaxElevation;
	private float mMinNumberTextSize;
	private float mMaxNumberTextSize;
	private float mMinTitleTextSize;
	private float mMaxTitleTextSize;

	/**
	 * Current selection; setIsSelected compares against it to ignore repeat calls, and the end
	 * listeners read it to decide whether to turn back.
	 */
	private boolean mIsSelected;

	/**
	 * The two layers of a TransitionDrawable background; both stay null for any other background,
	 * which leaves the cross-fade out of both animations.
	 */
	private Drawable firstBackground;
	private Drawable secondBackground;


	/**
	 * Scale targets derived at the end of the constructor from the min and max text sizes.
	 */
	private float animateNumberScale;
	private float reverseAnimateNumberScale;

	private float animateTitleScale;
	private float reverseAnimateTitleScale;

	private static final float TEXT_SIZE_EPSILON = 0.1f;
	private static final int ALPHA_FULLY_OPAQUE = 255;

	/**
	 * Each frame writes the animated value to both width and height and requests layout so the new
	 * size is measured; reverseCardSizeUpdate does the same for reverseAnimate.
	 */
	private final ValueAnimator.AnimatorUpdateListener animateCardSizeUpdate = animation -> {
		int value = (int) animation.getAnimatedValue();
		getLayoutParams().width = value;
		getLayoutParams().height = value;
		requestLayout();
	};

	/**
	 * Alpha of the second layer rises as the first falls, and past the midpoint the container
	 * swaps layers; 255/2 is 127 in integer division, so value 128 swaps, with second at 128 and
	 * first at 127.
	 */
	private final ValueAnimator.AnimatorUpdateListener animateAlphaUpdate = animation -> {
		int value = (int) animation.getAnimatedValue();
		secondBackground.setAlpha(value);
		firstBackground.setAlpha(ALPHA_FULLY_OPAQUE - value);
		if(value > (ALPHA_FULLY_OPAQUE/2)) {
			mContainer.setBackground(secondBackground);
		}
	};

	private final ValueAnimator.AnimatorUpdateListener reverseCardSizeUpdate = animation -> {
		int value = (int) animation.getAnimatedValue();
		getLayoutParams().width = value;
		getLayoutParams().height = value;
		requestLayout();
	};

	/**
	 * Mirror of animateAlphaUpdate: the container returns to the first layer once the second's
	 * alpha drops below 127.
	 */
	private final ValueAnimator.AnimatorUpdateListener reverseAlphaUpdate = animation -> {
		int value = (int) animation.getAnimatedValue();
		firstBackground.setAlpha(ALPHA_FULLY_OPAQUE - value);
		secondBackground.setAlpha(value);
		if (secondBackground.getAlpha() < (ALPHA_FULLY_OPAQUE/2)) {
			mContainer.setBackground(firstBackground);
		}
	};

	/**
	 * External listener from setAnimatorListener; it replaces the other listeners on each new
	 * animator.
	 */
	private Animator.AnimatorListener animationListener;

	public BucketView(@NonNull final Context context) {
		this(context, null);
	}

	public BucketView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BucketView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot true returns this card itself, so the lookups below find the children of
		// comp_bucket.
		final View v = inflater.inflate(R.layout.comp_bucket, this, true);

		mContainer = v.findViewById(R.id.bucket_container);
		mTitle     = v.findViewById(R.id.bucket_tile_text);
		mNumber    =  v.findViewById(R.id.bucket_tile_number);

		// Read before the attributes so the max elevation can default to it.
		mMinElevation = getCardElevation();

		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BucketView);
			// Attributes are read by index into R.styleable.BucketView; each max falls back to its
			// min and each enlarged color to its normal color, so omitting one means that part
			// does not change on selection. The literal defaults 14 and 40 are pixels.
			mCardMinSize           = ta.getDimensionPixelSize(6, 0);
			mCardMaxSize           = ta.getDimensionPixelSize(2, (int) mCardMinSize);
			mMaxElevation          = ta.getDimensionPixelSize(3, (int) mMinElevation);
			mMinNumberTextSize     = ta.getDimensionPixelSize(10, 14);
			mMaxNumberTextSize     = ta.getDimensionPixelSize(4, (int) mMinNumberTextSize);
			mMinTitleTextSize      = ta.getDimensionPixelSize(14, 40);
			mMaxTitleTextSize      = ta.getDimensionPixelSize(5, (int) mMinTitleTextSize);
			mNumberNormalColor     = ta.getColor(9, Color.BLACK);
			mNumberEnlargedColor   = ta.getColor(8, mNumberNormalColor);
			mTitleNormalColor      = ta.getColor(12, Color.BLACK);
			mTitleEnlargedColor    = ta.getColor(11, mTitleNormalColor);
			mIsSelected            = ta.getBoolean(1, false);
			Drawable bucketBackground = ta.getDrawable(0);
			if (bucketBackground instanceof TransitionDrawable){
				// mutate gives this view its own drawable state, so changing layer alphas does not
				// affect other views using the same resource.
				TransitionDrawable transition = (TransitionDrawable)bucketBackground.mutate();
				firstBackground = transition.getDrawable(0);
				secondBackground = transition.getDrawable(1);
				// The first layer starts fully opaque and the second fully transparent, matching
				// the state the fade steps begin from.
				firstBackground.setAlpha(ALPHA_FULLY_OPAQUE);
				secondBackground.setAlpha(0);
				mContainer.setBackground(firstBackground);
			} else {
				mContainer.setBackground(bucketBackground);
			}
			// Sizes come from getDimensionPixelSize, so they are applied in pixel units.
			mNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMinNumberTextSize);
			mNumber.setTextColor(mNumberNormalColor);

			mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMinTitleTextSize);
			mTitle.setTextColor(mTitleNormalColor);
			ta.recycle();
		}

		// Example: number text from 14 px to 28 px gives animateNumberScale 2.0 and
		// reverseAnimateNumberScale 0.5 + 0.1 = 0.6.
		animateNumberScale = (mMaxNumberTextSize/mMinNumberTextSize);
		animateTitleScale = (mMaxTitleTextSize/mMinTitleTextSize);
		reverseAnimateNumberScale = (mMinNumberTextSize/mMaxNumberTextSize) + TEXT_SIZE_EPSILON;
		reverseAnimateTitleScale = (mMinTitleTextSize/mMaxTitleTextSize) + TEXT_SIZE_EPSILON;
	}

	public void setTitle(@NonNull final String title) {
		mTitle.setText(title);
	}

	private void boldTitle() {
		mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
	}

	/**
	 * Passing null resets to the default typeface rather than the one in place before boldTitle.
	 */
	private void unBoldTitle() {
		mTitle.setTypeface(null, Typeface.NORMAL);
	}

	@SuppressLint("SetTextI18n")
	public void setNumber(final int number) {
		mNumber.setText(Integer.toString(number));
	}

	public void setAnimatorListener(@Nullable final Animator.AnimatorListener listener) {
		animationListener = listener;
	}

	/**
	 * Returns early when unchanged so repeated calls do not restart an animation; mIsSelected is
	 * updated after the animation starts and read later by the end listeners.
	 */
	public void setIsSelected(boolean isSelected, final int duration) {
		if(mIsSelected == isSelected) {
			return;
		}

		if(isSelected) {
			startAnimate(duration);
			boldTitle();
		} else {
			reverseAnimate(duration);
			unBoldTitle();
		}
		this.mIsSelected = isSelected;
	}

	private void startAnimate(final int duration) {
		// Every start value is the property's current value, so an animation that interrupts
		// another continues from where the view is. The second target on this has no property;
		// only its update listener applies the size. ArgbEvaluator blends text colors channel by
		// channel instead of interpolating the packed ints as plain numbers.
		AdditiveAnimator.Builder builder = AdditiveAnimator.builder()
				.target(this)
					.property("cardElevation")
					.startValue(getCardElevation())
					.toValue(mMaxElevation)
				.target(this)
					.startValue(getLayoutParams().width)
					.toValue((int)mCardMaxSize)
					.setAnimatorUpdateListener(animateCardSizeUpdate)
				.target(mNumber)
					.property("scaleX")
					.startValue(mNumber.getScaleX())
					.toValue(animateNumberScale)
				.target(mNumber)
					.property("scaleY")
					.startValue(mNumber.getScaleY())
					.toValue(animateNumberScale)
				.target(mNumber)
					.property("textColor")
					.startValue(mNumber.getCurrentTextColor())
					.toValue(mNumberEnlargedColor)
					.setTypeEvaluator(new ArgbEvaluator())
				.target(mTitle)
					.property("scaleX")
					.startValue(mTitle.getScaleX())
					.toValue(animateTitleScale)
				.target(mTitle)
					.property("scaleY")
					.startValue(mTitle.getScaleY())
					.toValue(animateTitleScale)
				.target(mTitle)
					.property("textColor")
					.startValue(mTitle.getCurrentTextColor())
					.toValue(mTitleEnlargedColor)
					.setTypeEvaluator(new ArgbEvaluator());

		// The cross-fade from alpha 0 to 255 is added only for a two-layer TransitionDrawable
		// background.
		if(firstBackground != null && secondBackground != null) {
			builder.target(mContainer)
					.property("background")
					.startValue(0)
					.toValue(ALPHA_FULLY_OPAQUE)
					.setAnimatorUpdateListener(animateAlphaUpdate);
		}

		final AdditiveAnimator animator = builder
				.playTogether()
				.build();

		// Runs before start; the internal end listener is added after start, so this
		// removeAllListeners does not drop it.
		if (animationListener != null) {
			animator.removeAllListeners();
			animator.addListener(animationListener);
		}

		animator.start(duration);
		// If the card was deselected while growing, shrink it now so it does not stay enlarged.
		animator.addListener(new AnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animator) {
				if(!mIsSelected) {
					reverseAnimate(duration);
				}
			}
		});
	}

	private void reverseAnimate(final int duration) {
		// Mirror of startAnimate toward the resting state: min size, min elevation, normal colors
		// and the reverse scale targets.
		AdditiveAnimator.Builder builder = AdditiveAnimator.builder()
				.target(this)
					.property("cardElevation")
					.startValue(getCardElevation())
					.toValue(mMinElevation)
				.target(this)
					.startValue(getLayoutParams().width)
					.toValue((int)mCardMinSize)
					.setAnimatorUpdateListener(reverseCardSizeUpdate)
				.target(mNumber)
					.property("scaleX")
					.startValue(mNumber.getScaleX())
					.toValue(reverseAnimateNumberScale)

				.target(mNumber)
					.property("scaleY")
					.startValue(mNumber.getScaleY())
					.toValue(reverseAnimateNumberScale)
				.target(mNumber)
					.property("textColor")
					.startValue(mNumber.getCurrentTextColor())
					.toValue(mNumberNormalColor)
					.setTypeEvaluator(new ArgbEvaluator())
				.target(mTitle)
					.property("scaleX")
					.startValue(mTitle.getScaleX())
					.toValue(reverseAnimateTitleScale)
				.target(mTitle)
					.property("scaleY")
					.startValue(mTitle.getScaleY())
					.toValue(reverseAnimateTitleScale)
				.target(mTitle)
					.property("textColor")
					.startValue(mTitle.getCurrentTextColor())
					.toValue(mTitleNormalColor)
					.setTypeEvaluator(new ArgbEvaluator());

		if(firstBackground != null && secondBackground != null) {
			builder.target(mContainer)
					.property("background")
					.startValue(ALPHA_FULLY_OPAQUE)
					.toValue(0)
					.setAnimatorUpdateListener(reverseAlphaUpdate);
		}

		final AdditiveAnimator animator = builder
				.playTogether()
				.build();

		if (animationListener != null) {
			animator.removeAllListeners();
			animator.addListener(animationListener);
		}

		animator.start(duration);
		animator.addListener(new AnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animator) {
				// If the card was selected again while shrinking, grow it again.
				if (mIsSelected) {
					startAnimate(duration);
				}
			}
		});
	}

	/** A convenience class used to simplify implementing anonymous inner classes for listeners.
	 *  This class provides implementation for all of the interface's methods, so you can override
	 *  only the ones you need.
	 */
	private static abstract class AnimatorListener implements Animator.AnimatorListener {
		@Override
		public void onAnimationStart(Animator animator) { }

		@Override
		public void onAnimationEnd(Animator animator) { }

		@Override
		public void onAnimationRepeat(Animator animator) { }

		@Override
		public void onAnimationCancel(Animator animator) { }
	}

}
