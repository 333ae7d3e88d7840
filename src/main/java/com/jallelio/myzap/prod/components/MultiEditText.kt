/*
 * Builds a vertical stack of removable text entries, up to a configured limit, followed by a blue
 * "+ label" button that reveals them one at a time. init reads the hint, button label,
 * capitalisation and entry count from XML attributes. It then creates every entry up front with
 * only the first visible, appends the button and wires each entry's remove button. Adding and
 * removing only toggle visibility, so the entries list and its order are fixed after construction.
 * Callers read the non-blank texts through values or the contact helpers, and fill entries by
 * position from social media or location lists.
 */
package com.jallelio.myzap.prod.components

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RemovableSectionChild
import com.jallelio.myzap.prod.utils.dpToPx

/**
 * A MultiEditText holds several text fields for entering multiple instances of a similar string input
 * Example: Social Media Account Names (Twitter, Facebook, IG etc.)
 * The Edit Text allows removing multiple values
 */

class MultiEditText : LinearLayout, RemovableSectionChild {

    private lateinit var addButton: TextView
    /**
     * Filled once in init in display order; later code indexes it by position and relies on that
     * order.
     */
    private lateinit var entries: MutableList<RemovableTextEntry>

    private companion object {
        const val MAX_DEFAULT_VALUE = 20
        const val TEXT_SIZE = 18f
    }

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).inflate(R.layout.comp_multi_edit_text, this, true)
        orientation = VERTICAL
        lateinit var hint: String
        lateinit var addButtonText: String
        val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.MultiEditText, 0, 0)

        hint = if (a.getResourceId(R.styleable.MultiEditText_edittext_hint, -1) != -1)
            resources.getString(a.getResourceId(R.styleable.MultiEditText_edittext_hint, -1))
        else ""

        addButtonText = if (a.getResourceId(R.styleable.MultiEditText_button_label, -1) != -1)
            resources.getString(a.getResourceId(R.styleable.MultiEditText_button_label, -1))
        else ""

        val autoCapitalize = a.getBoolean(R.styleable.MultiEditText_auto_capitalize, false)
        val maxNumEntries = a.getInt(R.styleable.MultiEditText_num_entries, MAX_DEFAULT_VALUE)

        // The limit is a hard cap: a num_entries above 20 makes construction throw, while a value
        // of 0 creates no entries at all.
        if (maxNumEntries > MAX_DEFAULT_VALUE) {
            throw IndexOutOfBoundsException("Maximum Number of entries is 20. Use a smaller size.")
        }

        entries = mutableListOf()

        for (i in 0 until maxNumEntries) {
            val entry = RemovableTextEntry(context, null)
            entry.id = generateViewId()
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            entry.layoutParams = lp
            entry.setHint(hint)

            // Initially only the first entry is shown; the rest are hidden.
            entry.visibility = if (i == 0) VISIBLE else GONE

            // The first entry has no remove button, so the remove listeners can never hide it.
            entry.removeButton.visibility = if (i == 0) GONE else VISIBLE
            if (autoCapitalize) {
                entry.setInputFilterUpper()
            }

            // Each entry goes in at index i, so all entries sit above the add button appended
            // after the loop.
            this.addView(entry, i)
            entries.add(entry)
        }

        addButton = addButton(addButtonText)
        this.addView(addButton)
        addRemoveListeners()

        a.recycle()
    }

    private fun addButton(buttonName: String) : TextView {
        val button = TextView(context)
        button.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        button.text = "+ $buttonName"
        button.setTextColor(ContextCompat.getColor(context, R.color.info_blue))
        button.textSize = TEXT_SIZE
        button.compoundDrawablePadding = 5.dpToPx(context)

        button.setOnClickListener { onClick(it) }

        return button
    }

    private fun addRemoveListeners() {
        entries.forEach { entry ->
            entry.removeButton.setOnClickListener {
                // Clearing before hiding means a hidden entry no longer contributes to values,
                // isEmpty or the contact helpers.
                entry.clear()
                // hide this entry and, while any field is still shown, show the addButton
                entry.visibility = GONE
                // The add button is only forced visible here, never hidden, so removing an entry
                // always leaves a way to bring it back.
                if (!isAllFieldsHidden()) {
                    addButton.visibility = VISIBLE
                }
            }
        }
    }

    private fun onClick(v: View) {
        // Show hidden EditText from top to bottom
        for (entry in entries) {
            // Entries are revealed in list order. With three entries where only the first is
            // visible, the first click shows the second.
            if (entry.visibility != VISIBLE) {
                entry.visibility = VISIBLE
                break
            }
        }
        refreshAddButtonVisibility()
    }

    private fun refreshAddButtonVisibility() {
        // calculate the number of fields that are visible, and if all are shown, hide Add Button
        var numVisibleFields = 0
        for (entry in entries) {
            if (entry.visibility == VISIBLE) {
                numVisibleFields++
            }
        }
        // Example: with num_entries 3 and all three visible, 3 is not below 3, so the button is
        // hidden; after one is removed it shows again.
        if (numVisibleFields < entries.size) {
            addButton.visibility = VISIBLE
        } else {
            addButton.visibility = GONE
        }
    }

    private fun isAllFieldsHidden(): Boolean {
        // true when no field is visible
        for (entry in entries) {
            if (entry.visibility == VISIBLE) {
                return false
            }
        }
        return true
    }

    val values: List<String>
        get() {
            // Collects only non-blank entries in entry order, so gaps left by hidden or empty
            // fields are dropped.
            val socialList = mutableListOf<String>()
            entries.forEach {
                if (it.isNotBlank()) {
                    socialList.add(it.text)
                }
            }
            return socialList
        }

    /**
     * Reuses the given media objects in order, overwriting their account with the non-blank values
     * and appending new objects when the values outnumber them. The result is cut to the number of
     * values. Example: three medias and two values updates the first two and returns only those.
     * One media and two values updates one, appends one and returns both. The passed list itself
     * is changed in place.
     */
    fun getContactSocialMedias(medias: (MutableList<ContactSocialMedia>))
            : List<ContactSocialMedia> {
        val values: MutableList<String> = mutableListOf()
        this.values.forEach {
            if (it.trim().isNotEmpty()) {
                values.add(it)
            }
        }

        values.withIndex().forEach { (i: Int, value: String) ->
            if (i < medias.size) {
                medias[i].account = value
            } else {
                medias.add(ContactSocialMedia(account = value))
            }
        }
        val finalList: MutableList<ContactSocialMedia> = mutableListOf()
        for (i in 0 until medias.size) {
            if (i < this.values.size) {
                finalList.add(medias[i])
            }
        }
        return finalList
    }

    fun setContactSocialMedia(values: List<ContactSocialMedia>) {
        values.withIndex().forEach {
            // Entries are addressed by position, so values must not hold more items than there are
            // entries; an empty account leaves that entry's visibility as it was.
            val entry = entries[it.index]
            entry.text = it.value.account ?: ""
            if (entry.text.isNotEmpty()) {
                entry.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same positional filling as setContactSocialMedia, using each location's text instead of the
     * account.
     */
    fun setLocations(values: List<ContactLocation>) {
        values.withIndex().forEach {
            val entry = entries[it.index]
            entry.text = it.value.location ?: ""
            if (entry.text.isNotEmpty()) {
                entry.visibility = View.VISIBLE
            }
        }
    }

    fun updateContactCreateUiModel(contactCreate: ContactCreateUiModel) {
        this.entries.forEach {
            if (it.isNotBlank()) {
                // Appends to the model's existing list rather than replacing it, adding one item
                // per non-blank entry.
                contactCreate.contactCreate.contactSocialMedias += ContactSocialMedia(account = it.text)
            }
        }
    }

    override fun clear() {
        entries.withIndex().forEach {
            it.value.clear()

            // hide all values except the first value
            if (it.index != 0) {
                it.value.visibility = View.GONE
            }

            // Checked on every pass. Because the first entry's visibility is left unchanged, the
            // add button is shown whenever that entry is visible.
            if (!isAllFieldsHidden()) {
                addButton.visibility = VISIBLE
            }
        }
    }

    /**
     * True only when every entry, hidden or shown, is blank; with zero entries it is true.
     */
    override fun isEmpty(): Boolean {
        entries.forEach {
            if (it.isNotBlank()) {
                return false
            }
        }
        return true
    }
}
