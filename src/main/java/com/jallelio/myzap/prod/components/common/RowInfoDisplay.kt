/*
 * Shows a label and value pair as one row, inflating its layout into itself and reading three
 * boolean XML attributes that fix its behaviour for its lifetime. Setting the value with an empty
 * string hides the row, unless the empty-display attribute is set. Each label or value change
 * rebuilds the row's accessibility description. Long-pressing the value always copies it, while a
 * click listener and the link colour apply only when the click attribute is set.
 */
package com.jallelio.myzap.prod.components.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.DebounceClickListener
import com.jallelio.myzap.prod.utils.UIUtils

/**
 * Uses comp_row_info_display.xml
 * A custom view used to display a label and value
 * Long clicking the value copies it to the clipboard
 * The value is only clickable (app shows it as color BLUE)
 * when the row's click attribute is enabled in the parent layout
 */
class RowInfoDisplay(context: Context, attributeSet: AttributeSet)
    : ConstraintLayout(context, attributeSet) {
    /**
     * When true, the value is cut to one line with an ellipsis at the end.
     */
    private val shouldEllipsize: Boolean
    /**
     * When true, an empty value leaves the row showing with a blank value instead of hiding it.
     */
    private val isEmptyDisplay: Boolean
    private val label : TextView
    private val value : TextView
    /**
     * Gates both the link colour set in onFinishInflate and whether setValueOnClickListener
     * attaches anything.
     */
    private val isClick: Boolean
    private val divider: View
    companion object {
        /**
         * Used as the label of the clipboard clip.
         */
        const val VALUE = "VALUE"
        const val COPIED_TO_CLIPBOARD = "Copied to clipboard"
    }

    /**
     * Copies whatever value text is currently displayed, as a plain-text clip.
     */
    private fun copyToClipBoard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(VALUE, value.text.toString())
        clipboard.primaryClip = clip
    }

    init {
        // Because attachToRoot is true, the layout's children become children of this view, so the
        // lookups below search within it.
        val view = LayoutInflater.from(context).inflate(R.layout.comp_row_info_display, this, true)
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.RowInfoDisplay)
        // Attribute indices within R.styleable.RowInfoDisplay
        isClick = ta.getBoolean(1, false )
        isEmptyDisplay = ta.getBoolean(0, false )
        shouldEllipsize = ta.getBoolean(2, false )
        label = view.findViewById(R.id.label)
        value = view.findViewById(R.id.value)
        divider = view.findViewById(R.id.divider)

        // Applied once at construction, so later attribute or text changes do not alter the
        // truncation.
        if(shouldEllipsize) {
            value.maxLines = 1
            value.ellipsize = TextUtils.TruncateAt.END
        }

        // Returning true consumes the long press.
        value.setOnLongClickListener {
            copyToClipBoard()
            UIUtils.showCenterToast(context, COPIED_TO_CLIPBOARD)
            true
        }
        // Runs after all three attributes are read, since the typed array must not be used after
        // recycling.
        ta.recycle()
    }

    /**
     * Displays row - if text is empty -> row visibility is GONE
     * If *isEmptyDisplay* - doesn't hide it
     */
    fun setValueText(text: String) {
        // Example: "" with isEmptyDisplay false sets the row to GONE and leaves the old value text
        // in place, while with true it clears the value and leaves visibility unchanged.
        if (text.isNotEmpty()) {
            value.text = text
            showRow()
        }
        else if (!isEmptyDisplay) {
            hideRow()
        }
        else {
            value.text = ""
        }
        // Runs on every branch, so the description always uses the current label and value text.
        setContentDescriptions()
    }

    fun setLabelText(text: String) {
        label.text = text
        setContentDescriptions()
    }

    private fun setContentDescriptions() {
        val rowInfoDisplayText = context.resources.getString(R.string.row_info_display_content_description)
        // The resource string receives the label first and the value second.
        contentDescription = String.format(rowInfoDisplayText, label.text, value.text)

    }

    /**
     * Does nothing when isClick is false; otherwise it wraps the listener in a
     * DebounceClickListener that forwards the clicked view.
     */
    fun setValueOnClickListener(listener : View.OnClickListener) {
        if(isClick) {
            value.setOnClickListener(object : DebounceClickListener() {
                override fun onViewClicked(v: View) {
                    listener.onClick(v)
                }
            });
        }
    }

    fun hideRow() {
        visibility = GONE
    }

    fun showRow() {
        visibility = VISIBLE
    }

    /**
     * The colour is set only after inflation finishes, and only for clickable rows.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if(isClick) {
            value.setTextColor(ContextCompat.getColor(context, R.color.blue_link))
        }
    }

    /**
     * Nothing here hides the divider again, so its starting visibility comes from the layout.
     */
    fun showDivider() {
        divider.visibility = View.VISIBLE
    }
}
