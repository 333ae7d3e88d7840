/*
 * Builds a private note input: a title, a multi-line text box with a length cap and a live
 * remaining-character counter, and a save button. The constructor must read the XML attributes
 * before inflating the layout, because the layout setup uses the limit, line count, hint, title
 * and visibility flags. Text changes flow through an RxBinding subscription held in a
 * CompositeDisposable, which is disposed when the view leaves the window. As a
 * RemovableSectionChild, it lets a RemovableSection clear it when collapsed and ask whether it
 * holds text before confirming removal.
 */
package com.jallelio.myzap.prod.components.common

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.InputFilter
import android.text.method.ArrowKeyMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Scroller
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jallelio.myzap.prod.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class NewPrivateNotes(context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet), RemovableSectionChild {

    private var titleLabel: CharSequence? = null
    private var hint: CharSequence? = null
    var maxNoteTextCount: Int = 4000
    var minNoteTextCount: Int = 150
    /**
     * -1 means no line count was given, so the layout's own line setting is kept unless a positive
     * value is read.
     */
    private var lines: Int = -1
    private var showSaveNote = true
    private var showTitle = true
    private val disposable = CompositeDisposable()

    init {
        this.initAttributes(context, attributeSet)
        this.initLayout()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        // Attributes are read by index into the PrivateNotes styleable, so each index must match
        // the order that styleable declares.
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.PrivateNotes)

        try {
            titleLabel = attrsArray.getText(1)
            hint = attrsArray.getText(0)
            maxNoteTextCount = attrsArray.getInteger(3, 4000)
            minNoteTextCount = attrsArray.getInteger(4, 150)
            // Defaulting to the current value keeps -1 when the attribute is absent.
            lines = attrsArray.getInteger(2, lines)
            showSaveNote = attrsArray.getBoolean(5, true)
            showTitle = attrsArray.getBoolean(6, true)
        }
        finally {
            // Need to recycle the TypedArray
            attrsArray.recycle()
        }
    }




    @SuppressLint("CheckResult")
    private fun initLayout() {
        LayoutInflater.from(context).inflate(R.layout.comp_new_private_note, this, true)

        val saveNoteButton = this.findViewById<Button>(R.id.save_note_button)
        // INVISIBLE keeps the button's space in the layout, unlike hideSaveNoteButton, which uses
        // GONE.
        saveNoteButton.visibility = if (showSaveNote) View.VISIBLE else View.INVISIBLE

        this.findViewById<EditText>(R.id.private_note_text).textSize = 16f
        this.findViewById<EditText>(R.id.private_note_text).setScroller(Scroller(context))
        this.findViewById<EditText>(R.id.private_note_text).isVerticalScrollBarEnabled = true
        this.findViewById<EditText>(R.id.private_note_text).isVerticalFadingEdgeEnabled = true
        // Replacing the filters array drops any filters set in the layout XML. The length cap
        // keeps typed or set text at or below maxNoteTextCount.
        this.findViewById<EditText>(R.id.private_note_text).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNoteTextCount))
        if (lines > 0) this.findViewById<EditText>(R.id.private_note_text).setLines(lines)
        this.findViewById<EditText>(R.id.private_note_text).movementMethod = ArrowKeyMovementMethod()

        // Keep the parent from stealing the touch while the note text is being scrolled
        this.findViewById<EditText>(R.id.private_note_text).setOnTouchListener(object : OnTouchListener{
            // Returning false lets the EditText still handle the event itself, moving the cursor
            // and scrolling. The parent may intercept again once the finger lifts.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v.id == R.id.private_note_text) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })

        // The remaining character count
        // will continously change as the user enters data
        disposable.add(RxTextView.textChanges(this.findViewById<EditText>(R.id.private_note_text))
                .subscribe(object: Consumer<CharSequence>{
                    // textChanges emits the current text on subscribe, so the counter is filled at
                    // once. With a limit of 4000 and 250 characters typed, it shows 3750 through
                    // the char_remaining string.
                    override fun accept(t: CharSequence) {
                        if (t.length <= maxNoteTextCount) {
                            this@NewPrivateNotes.findViewById<TextView>(R.id.characters_remaining_text).text = context.getString(R.string.char_remaining, maxNoteTextCount - t.length)
                        }
                    }

                }))

       // A missing title attribute leaves titleLabel null, which empties the title text.
       this.findViewById<TextView>(R.id.private_note_title).text = titleLabel
        // Only set the hint if one was given, otherwise let the layout keep its value
        if (hint != null) this.findViewById<EditText>(R.id.private_note_text).hint = hint
        // hideNoteTitle runs after the title is set, and it also hides the optional-text label.
        if (showTitle == false) hideNoteTitle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the counter subscription so it no longer updates this view.
        disposable.dispose()
    }
     fun setTitle(title: CharSequence) {
         this.findViewById<TextView>(R.id.private_note_title).text = title
     }

    fun setText(textStr: CharSequence) {
        this.findViewById<EditText>(R.id.private_note_text).setText(textStr)
    }

    fun getText() : String {
        return this.findViewById<EditText>(R.id.private_note_text).text.toString()
    }

    fun setHint(hintText: CharSequence) {
        this.findViewById<EditText>(R.id.private_note_text).hint = hintText
    }

    // Use this to force the edit box to be wrapped
    // to the text
    fun wrap() {
        // The new params replace the old ones whole, with full width and a height that follows the
        // text.
        this.findViewById<EditText>(R.id.private_note_text).layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    // Convenient way to add a listener to the button
    fun setSavedNoteListener(listener: View.OnClickListener) {
        this.findViewById<Button>(R.id.save_note_button).setOnClickListener(listener)
    }

    // Hide the save note button
    fun hideSaveNoteButton() {
        val saveNoteButton = this.findViewById<Button>(R.id.save_note_button)
        saveNoteButton.visibility = View.GONE
    }

    fun disable() {
        this.visibility = View.GONE
    }
    private fun enableNoteListener() {
        this.findViewById<EditText>(R.id.private_note_text).isFocusableInTouchMode = true
        this.findViewById<EditText>(R.id.private_note_text).isLongClickable = true
        this.findViewById<TextView>(R.id.characters_remaining_text).visibility = View.VISIBLE
    }

    private fun hideNoteTitle() {
        this.findViewById<TextView>(R.id.private_note_title).visibility = View.GONE
        this.findViewById<TextView>(R.id.private_note_optional_text).visibility = View.GONE
    }

    override fun clear() {
        // RemovableSection calls this when it collapses, so the note is emptied each time the
        // section closes.
        this.findViewById<EditText>(R.id.private_note_text).text.clear()
    }

    override fun isEmpty(): Boolean {
        // Any character, whitespace included, counts as content. RemovableSection uses this to
        // decide whether to ask before removing.
        return this.findViewById<EditText>(R.id.private_note_text).text.length == 0
    }
}
