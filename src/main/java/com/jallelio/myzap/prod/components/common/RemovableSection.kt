package com.jallelio.myzap.prod.components.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.DialogUtil

// Shows or hides a single child element below a header with add/remove buttons
class RemovableSection(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    /**
     * Only acts while the section is collapsed, so repeated taps on an open section do nothing.
     */
    private val expandClickListener = View.OnClickListener { _ ->
        if (!sectionExpanded) {
            expandHeader(true)
            expandSection(true)
            //Keep track of whether or not the user expanded it so we can clear or set to GONE
            sectionExpanded = true
        }
    }

    //Elements of this container
    private var sectionHeader: TextView
    private var addButton: AddButtonNew
    private var removeButton: ImageButton
    private var sectionExpanded = false

    init {
        // Load the attributes from the attrs.xml file
        // Only the header section is configurable, there is nothing in the body section that
        // is user populatable
        var sectionHeaderStr: String?
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.RemovableSection)

        try {
            sectionHeaderStr = attrsArray.getString(0)
            //Default will be closed
            sectionExpanded = attrsArray.getBoolean(1, false)
        }
        finally {
            // Need to recycle the TypedArray
            attrsArray.recycle()
        }

        // Now we can inflate the resource
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val removableSectionView: View = inflater.inflate(R.layout.comp_removable_section, this, true)

        addButton = removableSectionView.findViewById(R.id.add_button)
        sectionHeader = removableSectionView.findViewById(R.id.section_header)
        removeButton = removableSectionView.findViewById(R.id.remove_button)

        //Set the header to what is defined in the attrs XML
        addButton.setText(sectionHeaderStr ?: "")
        sectionHeader.setText(sectionHeaderStr ?: "")

        //Set click listeners on the elements needed for this class
        setOnClickListener(expandClickListener)
        // The add button and the whole section background both open the section.
        addButton.setOnClickListener(expandClickListener)

        removeButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val childElement = getChildElement()
                // Confirmation is asked only when the child reports content. Children that do not
                // implement RemovableSectionChild close at once.
                if (childElement is RemovableSectionChild && !childElement.isEmpty()) {
                    // The context must be an Activity, otherwise this cast throws.
                    DialogUtil.showDeleteConfirmDialog(context as Activity, sectionHeader.text.toString(), object: DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                              closeSection()
                        }
                    })
                } else {
                    closeSection()
                }
            }
        })
    }

    /**
     * Children declared in XML are added after init runs, so the initial state is applied here,
     * where getChildElement can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Ensures each view in the custom layout looks the way I expect it to
        expandHeader(sectionExpanded)
        expandSection(sectionExpanded)
    }

    fun open() {
        // Ensures each view in the custom layout looks the way I expect it to
        expandHeader(true)
        expandSection(true)
        sectionExpanded = true
    }

    fun isOpen() : Boolean {
        return sectionExpanded
    }

    fun setRemoveButtonListener(listener: View.OnClickListener) {
        // Replaces the default confirm-then-close behaviour.
        removeButton.setOnClickListener(listener)
    }

    fun isEmpty(): Boolean {
        // Only make the call if the child implements this interface
        val childElement = getChildElement()
        // Children that do not implement the interface always count as not empty.
        return if (childElement is RemovableSectionChild) childElement.isEmpty() else false
    }

    fun getSectionTitle() : String? {
        return sectionHeader.text.toString()
    }

    //show or hide the section based on the boolean value
    private fun expandSection(expand: Boolean) {
        val childElement = getChildElement()

        if (expand) {
            childElement?.visibility = View.VISIBLE
            // Requires a child with ConstraintLayout params. With no child, the cast of null
            // throws.
            val childElementParams : ConstraintLayout.LayoutParams = childElement?.layoutParams.run { this as ConstraintLayout.LayoutParams }
            // Anchors the child below the header so it appears under the title once opened.
            if (childElementParams.topToBottom != R.id.section_header) {
                childElementParams.topToBottom = R.id.section_header
                childElement?.layoutParams  = childElementParams
            }
        } else {
            // Closing discards the child's content, so a reopened section starts empty.
            if (childElement is RemovableSectionChild) childElement.clear()
            childElement?.visibility = View.GONE
        }
    }

    private fun expandHeader(expand: Boolean) {
        if (expand) {
            addButton.visibility = View.GONE
            removeButton.visibility = View.VISIBLE
            sectionHeader.visibility = View.VISIBLE
        } else {
            addButton.visibility = View.VISIBLE
            removeButton.visibility = View.GONE
            sectionHeader.visibility = View.GONE
        }
    }

    //return the element that is the user input element (not the header, add or remove views)
    private fun getChildElement(): View? {
        // Returns the first view that is not the header, add or remove button, so only one input
        // child is expected.
        for (i in 0 until this.childCount) {
            val view = this.getChildAt(i)

            if (view.id != R.id.remove_button &&  view.id != R.id.add_button && view.id != R.id.section_header) return view
        }

        return null
    }

    private fun closeSection() {
        expandHeader(false)
        expandSection(false)
        sectionExpanded = false
    }
}
