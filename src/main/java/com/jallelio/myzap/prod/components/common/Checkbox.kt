/*
 * Shows a labelled checkbox whose label text, initial state and underline visibility come from XML
 * attributes. These are read first, then the layout is inflated and they are applied. As a
 * RemovableSectionChild, "empty" here means "unchecked", and clear() simply unticks the box.
 */
package com.jallelio.myzap.prod.components.common

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatCheckBox
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallelio.myzap.prod.R

class Checkbox(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet), RemovableSectionChild {
    private val label: TextView
    private val checkbox: AppCompatCheckBox

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.Checkbox)

        var labelText: String?
        var initiallyChecked: Boolean
        var underlineVisible: Boolean

        try {
            labelText = a.getString(R.styleable.Checkbox_text)
            initiallyChecked = a.getBoolean(R.styleable.Checkbox_isChecked, false)
            // The underline is shown by default; only an explicit false hides it.
            underlineVisible = a.getBoolean(R.styleable.Checkbox_underlineVisible, true)
        } finally {
            a.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.comp_checkbox, this, true)

        label = view.findViewById(R.id.label)
        checkbox = view.findViewById(R.id.checkbox)

        setText(labelText)
        // Set after inflation, on the inflated checkbox.
        checkbox.isChecked = initiallyChecked
        if (!underlineVisible)
            hideUnderline()
    }

    fun setText(text: String?) {
        label.text = text
    }

    var isChecked: Boolean
        get() = checkbox.isChecked
        set(checked) {
            checkbox.isChecked = checked
        }

    fun hideUnderline() {
        // The underline is looked up by id on each call instead of being kept in a field. GONE
        // also removes the space it takes up.
        findViewById<View>(R.id.underline).visibility = View.GONE
    }

    override fun clear() {
        checkbox.isChecked = false
    }

    override fun isEmpty(): Boolean {
        // An unchecked box reports empty, a checked one reports not empty.
        return !checkbox.isChecked
    }

}
