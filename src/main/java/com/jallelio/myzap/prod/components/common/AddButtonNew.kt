/*
 * Pairs an image button with a text label, both inflated from a layout, into one view. The label
 * text comes from the XML text attribute and can later be replaced through setText. A click
 * listener set on this view is attached to the container, the button and the label, so a tap on
 * any of the three triggers the same handler.
 */
package com.jallelio.myzap.prod.components.common

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import com.jallelio.myzap.prod.R

class AddButtonNew(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private val addButton: ImageButton
    private val addHeader: TextView

    init {
        val a = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.AddButtonNew)

        // The try expression yields getString's result. A missing attribute gives null and leaves
        // the label blank.
        val headerText: String? = try {
            a.getString(R.styleable.AddButtonNew_text)
        } finally {
            a.recycle()
        }


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.comp_add_button_new, this, true)


        addButton = view.findViewById(R.id.button)
        addHeader = view.findViewById(R.id.btn_text)

        addHeader.text = headerText
    }

    fun setText(text: String?) {
        addHeader.text = text
    }

    override fun setOnClickListener(listener: OnClickListener) {
        super.setOnClickListener(listener)
        // The children get the listener too because a clickable child handles its own taps instead
        // of passing them to the parent.
        addButton.setOnClickListener(listener)
        addHeader.setOnClickListener(listener)
    }
}
