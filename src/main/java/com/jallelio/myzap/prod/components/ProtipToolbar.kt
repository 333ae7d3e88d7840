/*
 * A toolbar that inflates its layout into itself and exposes the title, home and menu views for
 * callers to wire up. The ProtipToolbar styleable then sets the background color and, when
 * present, the title text.
 */
package com.jallelio.myzap.prod.components

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.jallelio.myzap.prod.R

class ProtipToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val title: TextView
    val homeButton: ImageButton
    val menuButton: ImageButton

    init {
        val view = View.inflate(context, R.layout.comp_protip_toolbar, this)

        title = view.findViewById(R.id.protip_toolbar_title)
        homeButton = view.findViewById(R.id.protip_toolbar_home)
        menuButton = view.findViewById(R.id.protip_toolbar_menu)

        (context.theme.obtainStyledAttributes(attrs, R.styleable.ProtipToolbar, 0, 0)).apply {
            try {
                val defaultColor = ContextCompat.getColor(context, R.color.black_transparent_15)

                // Attribute index 0 is the background color, falling back to black_transparent_15.
                // Index 1 replaces the layout's title only when it is set.
                setBackgroundColor(getColor(0, defaultColor))
                if (hasValue(1)) title.text = getString(1)

            } finally {
                recycle()
            }
        }
    }
}
