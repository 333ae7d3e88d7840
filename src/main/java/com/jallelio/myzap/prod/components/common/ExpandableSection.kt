/*
 * Turns itself into a collapsible section: it inflates its own header, expand and collapse buttons
 * and divider, and treats the first other child as the content to show or hide. The starting state
 * comes from XML but is applied in onFinishInflate, because the content children declared in XML
 * exist only then. After that the two buttons switch between the states. With lockOpen the
 * collapse button never appears, so an expanded section stays open.
 */
package com.jallelio.myzap.prod.components.common

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.jallelio.myzap.prod.R

class ExpandableSection(context: Context, attributeSet: AttributeSet) :
        ConstraintLayout(context, attributeSet) {

    private var sectionExpanded : Boolean
    private val lockOpen : Boolean
    private val header: TextView
    private val expandButton: ImageButton
    private val divider: View
    private val collapseButton: ImageButton

    init {
        // The section's own views are inflated before any XML children are added, and
        // getChildElement skips them by id.
        val layout = LayoutInflater.from(context).inflate(R.layout.comp_expandable_section, this, true)
        val a = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ExpandableSection)

        var headerText : CharSequence


        try {
            sectionExpanded = a.getBoolean(R.styleable.ExpandableSection_isExpanded, false)
            lockOpen = a.getBoolean(R.styleable.ExpandableSection_lockOpen, false)
            headerText = a.getText(R.styleable.ExpandableSection_header) ?: ""
        } finally {
            a.recycle()
        }

        header = layout.findViewById(R.id.header)
        expandButton = layout.findViewById(R.id.expand_button)
        divider = layout.findViewById(R.id.divider_bottom)
        collapseButton = layout.findViewById(R.id.collapse_button)

        collapseButton.setOnClickListener {
            collapseSection()
            sectionExpanded = false
            collapseHeader()
        }

        expandButton.setOnClickListener {
            expandSection()
            expandHeader()
            sectionExpanded = true
        }

        header.text = headerText
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if(sectionExpanded) {
            expandSection()
            expandHeader()
        } else {
            collapseSection()
            collapseHeader()
        }
    }

    private fun expandSection() {
        getChildElement()?.visibility = View.VISIBLE
        // This cast needs a content child to exist: with none, getChildElement() returns null and
        // the cast to the non-null type throws.
        val layoutParam = getChildElement()?.layoutParams as LayoutParams

        // Unless the content is already constrained below section_header, it is anchored below the
        // header, and its params are reassigned so the change takes effect.
        if(layoutParam.topToBottom != R.id.section_header) {
            layoutParam.topToBottom = R.id.header
            getChildElement()?.layoutParams = layoutParam
        }
    }

    private fun expandHeader() {
        divider.visibility = View.GONE
        // In lockOpen mode the collapse button stays hidden, so the user cannot close the section.
        if(!lockOpen)
            collapseButton.visibility = View.VISIBLE
        expandButton.visibility = View.GONE
    }

    private fun collapseSection() {
        getChildElement()?.visibility = View.GONE
    }

    private fun collapseHeader() {
        divider.visibility = View.VISIBLE
        collapseButton.visibility = View.GONE
        expandButton.visibility = View.VISIBLE
    }

    // The first child that is not part of the section's own header is the expandable content
    private fun getChildElement(): View? {
        for(x in 0 until childCount) {
            val child = getChildAt(x)
            // Any child with a different id counts as content, including a child that has no id.
            if(child.id != R.id.collapse_button &&
                    child.id != R.id.expand_button &&
                    child.id != R.id.header &&
                    child.id != R.id.divider_bottom ) {
                return child
            }
        }
        return null
    }

    fun setHeaderText(text: String) {
        header.text = text
    }
}
