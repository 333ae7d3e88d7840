/*
 * A toolbar that inflates the undo layout into itself and exposes its title and undo button. It
 * reads the same ProtipToolbar styleable, with index 0 as the background color and index 1 as the
 * title.
 */
package com.jallelio.myzap.prod.components

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.jallelio.myzap.prod.R

class ProtipUndoToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val title: TextView
    val undoButton: TextView

    init {
        val view = View.inflate(context, R.layout.comp_protip_toolbar_undo, this)

        title = view.findViewById(R.id.protip_toolbar_title)
        undoButton = view.findViewById(R.id.protip_toolbar_undo)

        (context.theme.obtainStyledAttributes(attrs, R.styleable.ProtipToolbar, 0, 0)).apply {
            try {
                val defaultColor = ContextCompat.getColor(context, R.color.black_transparent_15)

                // Without a color attribute the background is black_transparent_15. The recycle in
                // finally releases the attributes even if reading throws.
                setBackgroundColor(getColor(0, defaultColor))
                if (hasValue(1)) title.text = getString(1)

            } finally {
                recycle()
            }
        }
    }
}
