/*
 * Combines a floating-label text field and a remove button, inflated from a layout, into one view
 * that passes text, hint, errors and listeners through to the inner field. The constructor first
 * reads inputType, maxLines and hint from the XML attributes, then inflates the layout and applies
 * those values. The hint goes to the TextInputLayout rather than to the inner field. No click
 * handler is set on removeButton, so callers attach their own.
 */
package com.jallelio.myzap.prod.components

import android.content.Context
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.isNotBlank

class RemovableTextEntry(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var inputLayout: TextInputLayout
    private lateinit var editText: TextInputEditText

    lateinit var removeButton: ImageButton

    /**
     * Setting the text replaces the whole content, so every TextWatcher added through
     * addTextChangedListener sees the change.
     */
    var text : String
        get() = editText.text.toString()
        set(newText) {
            editText.setText(newText)
        }


    init {
        val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.RemovableTextEntry, 0, 0)

        var hint : String
        var maxLines : Int
        var inputType : Int

        try {
            // Defaults apply when an attribute is absent: plain text input, a single line and an
            // empty hint.
            inputType = a.getInt(R.styleable.RemovableTextEntry_android_inputType, InputType.TYPE_CLASS_TEXT)
            maxLines = a.getInt(R.styleable.RemovableTextEntry_android_maxLines, 1)
            hint = a.getString(R.styleable.RemovableTextEntry_android_hint) ?: ""
        }
        finally {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // throws.
            a.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true the inflated children become children of this layout, and the
        // returned view is this layout, so the lookups below search them.
        val view = inflater.inflate(R.layout.comp_removable_text_entry, this, true)

        inputLayout = view.findViewById(R.id.input_layout)
        editText = view.findViewById(R.id.text_entry)
        removeButton = view.findViewById(R.id.remove_button)

        editText.maxLines = maxLines
        editText.inputType = inputType
        // Clearing the inner field's hint leaves the TextInputLayout's floating label as the only
        // hint shown.
        editText.hint = null
        inputLayout.hint = hint
    }

    fun setHint(@StringRes id: Int) {
        setHint(context.getString(id))
    }

    fun setHint(hint : String? = null) {
        inputLayout.hint = hint
    }

    fun getHint(): String {
        // Returns "" rather than null when no hint is set.
        return if(inputLayout.hint.isNullOrEmpty() ) "" else inputLayout.hint.toString()
    }

    fun isEmpty(): Boolean {
        val string = editText.text.toString()

        // Whitespace-only text counts as empty, so "   " gives true.
        return string.trim().isEmpty()
    }

    fun isNotBlank(): Boolean {
        return editText.isNotBlank()
    }

    fun clear() {
        editText.text?.clear()
    }

    fun setInputFilterUpper() {
        // This replaces the whole input type, dropping the type read from XML, such as a number
        // class.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(listener)
        // The same listener is set on the container and on the inner field, so focus changes of
        // either view reach it.
        editText.onFocusChangeListener = listener
    }

    fun showError(errorText: String) {
        // Errors are enabled before the text is set. hideError clears the text first and then
        // disables errors.
        inputLayout.isErrorEnabled = true
        inputLayout.error = errorText
    }
    fun hideError() {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }
}
