/*
 * Shows a light grey toolbar, at least the theme's action-bar height, that fades in when a
 * dependent view gains focus or is touched, and fades out to GONE when that view loses focus.
 * setVisibilityDependency attaches focus and touch listeners to the target view, and those
 * listeners call the private show and hide. Both methods animate alpha from its current value
 * through AdditiveAnimator and report visibility and alpha to the optional
 * OnVisibilityChangeListener on each frame. The hiding flag and the hideRequests counter are
 * shared by show, hide and the fade-out's end callback, so only the latest hide that is still
 * wanted sets GONE.
 */
package com.jallelio.myzap.prod.components

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton

import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.animations.AdditiveAnimator

class KeyboardToolbar : Toolbar {

    /**
     * Assigned once in init from the inflated layout; outside code can read it but not replace it.
     */
    lateinit var insertImageButton: ImageButton
        private set

    private var onVisibilityChangeListener: OnVisibilityChangeListener?=null
    /**
     * Milliseconds passed to each fade; setAnimationDuration keeps it at 0 or above.
     */
    private var animationDuration = 200
    /**
     * True while a fade-out is running and not yet overridden; show clears it, so a pending
     * fade-out end callback does nothing.
     */
    private var hiding = false
    /**
     * Incremented by each hide; each fade-out captures the value as a token to tell whether a
     * newer hide has started since.
     */
    private var hideRequests = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun setAnimationDuration(duration: Int) {
        // Negative values are clamped, so -50 becomes 0.
        this.animationDuration = if (duration > 0) duration else 0
    }

    fun setVisibilityDependency(view: WebView) {
        // The WebView's existing focus listener is wrapped and still called after show or hide, so
        // its own focus handling is kept.
        view.onFocusChangeListener = FocusChangeListener(this, view.onFocusChangeListener)
        view.setOnTouchListener(TouchListener(this))
    }

    fun setVisibilityDependency(view: View) {
        // Unlike the WebView overload, any focus listener already on the view is replaced, not
        // chained.
        view.onFocusChangeListener = FocusChangeListener(this)
        view.setOnTouchListener(TouchListener(this))
    }

    fun setOnVisibilityChangeListener(visibilityChangeListener: OnVisibilityChangeListener) {
        this.onVisibilityChangeListener = visibilityChangeListener
    }

    private fun init(context: Context) {
        setupToolbar(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true the layout is added to this toolbar and the returned view is the
        // toolbar itself, so the lookup searches the inflated children.
        val inflatedView = layoutInflater.inflate(R.layout.comp_keyboard_toolbar, this as ViewGroup, true)
        insertImageButton = inflatedView.findViewById(R.id.insert_image)
    }

    private fun setupToolbar(context: Context) {
        val actionBarSizeAttrs = intArrayOf(android.R.attr.actionBarSize)
        val typedArray = context.theme.obtainStyledAttributes(actionBarSizeAttrs)
        // Falls back to 0 when the theme defines no actionBarSize, which leaves no minimum height.
        val actionBarSize = typedArray.getDimension(0, 0f).toInt()
        typedArray.recycle()

        minimumHeight = actionBarSize
        setBackgroundColor(Color.parseColor("#e9e9e9"))
    }

    private fun show() {
        // Already visible and not fading out means no fade-in is restarted on every touch, since
        // TouchListener calls show for each touch event.
        if (visibility == View.VISIBLE && !hiding) {
            return
        }
        // Clearing hiding here makes a fade-out still in flight skip its GONE step when it ends.
        hiding = false
        visibility = View.VISIBLE
        // Starts from the current alpha, so a show that interrupts a half-done fade-out continues
        // from, e.g., 0.4 up to 1 rather than jumping.
        AdditiveAnimator.builder()
                .target(this)
                .property("alpha")
                .startValue(alpha)
                .toValue(1f)
                .setAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener { animator -> if (onVisibilityChangeListener != null) onVisibilityChangeListener!!.onChange(visibility, alpha) })
                .build()
                .start(animationDuration.toLong())

    }

    private fun hide() {
        // Only GONE returns early; calling hide during a fade-out starts another fade and bumps
        // the token.
        if (visibility == View.GONE) {
            return
        }
        hiding = true
        val hideToken = ++hideRequests
        AdditiveAnimator.builder()
                .target(this)
                .property("alpha")
                .startValue(alpha)
                .toValue(0f)
                .setAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener { animator -> if (onVisibilityChangeListener != null) onVisibilityChangeListener!!.onChange(visibility, alpha) })
                .setAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        // Example: a first hide takes token 1 and a second hide raises
                        // hideRequests to 2, so the first animation's end sees 1 ≠ 2 and leaves
                        // visibility alone. If show ran in between instead, hiding is false and
                        // nothing changes.
                        if (hiding && hideToken == hideRequests) {
                            visibility = View.GONE
                            hiding = false
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                .build()
                .start(animationDuration.toLong())
    }

    private class FocusChangeListener constructor(private val keyboardToolbar: KeyboardToolbar, private val viewFocusChangeListener: View.OnFocusChangeListener? = null) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                keyboardToolbar.show()
            } else {
                keyboardToolbar.hide()
            }
            // The wrapped listener receives the event after the toolbar has reacted; for plain
            // views it is null.
            viewFocusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    private class TouchListener constructor(private val keyboardToolbar: KeyboardToolbar) : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            keyboardToolbar.show()
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            return false
        }
    }
}
