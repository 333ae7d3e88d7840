/*
 * Manages a vertical, editable list of email address rows inside a RecyclerView, with an add
 * button capped at a maximum entry count. The adapter's item list is the shared model. Typing
 * writes into it, remove clicks take items out of it, and validation reads from it. Removed
 * addresses are flagged with isDelete and kept in deletedEmails so getAllEmailAddresses can report
 * them with the live ones. onFinishInflate must run before any method that touches addButton or
 * entriesRv.
 */
package com.jallelio.myzap.prod.components

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jallelio.myzap.domain.common.Validation
import com.jallelio.myzap.domain.features.contact.EmailAddress
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.DialogUtil
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter

class EmailAddresses(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), View.OnClickListener {

    private lateinit var addButton: TextView
    private lateinit var entriesRv : RecyclerView
    /**
     * Default cap of 20, which the first styleable attribute can override in init.
     */
    private var maxEntries = 20
    /**
     * Copies of removed addresses, with isDelete already set, appended after live items by
     * getAllEmailAddresses.
     */
    private val deletedEmails = ArrayList<EmailAddress>()
    private val errorText: String
    class EntryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal var entry: RemovableTextEntry = itemView as RemovableTextEntry
    }
    private var adapter: ItemsAdapter<EmailAddress, EmailAddresses.EntryViewHolder>

    init {
        val a = context.theme.obtainStyledAttributes(attributeSet, R.styleable.EmailAddresses, 0, 0)
        try {
            // The attribute is read only when present, so a layout without it keeps 20; the
            // finally block recycles the TypedArray even if reading throws.
            if (a.hasValue(0)) {
                maxEntries = a.getInt(0, maxEntries)
            }
        } finally {
            a.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.comp_email_addresses, this, true)
        orientation = LinearLayout.VERTICAL
        errorText = resources.getString(R.string.create_contact_err_email)

        adapter = object : ItemsAdapter<EmailAddress, EntryViewHolder>() {
            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EntryViewHolder {
                val view : View = LayoutInflater.from(context).inflate(R.layout.row_removable_text_entry, viewGroup, false)
                return EntryViewHolder(view)
            }

            override fun onBindViewHolder(viewHolder: EntryViewHolder, position: Int) {
                viewHolder.entry.text = items[viewHolder.adapterPosition].getValueText()
                viewHolder.entry.removeButton.visibility = View.VISIBLE
                // Click and focus listeners are replaced on every bind, so a recycled row does not
                // keep handlers set by an earlier bind.
                clearListeners(viewHolder)
                // Only rows after the first get the secondary hint; row 0 keeps the hint from its
                // layout.
                if(position > 0){
                    viewHolder.entry.setHint(context.getString(R.string.secondary_contact_email))
                }
                setRemoveListener(viewHolder)
                setEntryChangedListener(viewHolder)
                setFocusChangedListener(viewHolder)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Child views exist only after inflation, so they are looked up here rather than in init.
        addButton = findViewById(R.id.add_email)
        addButton.setOnClickListener(this)

        entriesRv = findViewById(R.id.email_addresses_rv)
        // The list starts with one blank entry so a primary field is always shown.
        adapter.setItems(listOf(EmailAddress()))
        entriesRv.layoutManager = LinearLayoutManager(context)
        entriesRv.adapter = adapter
    }

    override fun onClick(v: View) {
        // Appends a blank entry at the end; for example, with maxEntries 20, adding the 20th entry
        // hides the button.
        adapter.getItems().add(EmailAddress())
        adapter.notifyItemInserted(adapter.itemCount-1)
        if(adapter.getItems().size >= maxEntries){
            addButton.visibility = View.GONE
        }
    }

    /**
     * Returns false at the first entry with non-empty contact text, and true when every entry is
     * blank or the list has none.
     */
    fun isEmpty(): Boolean {
        for(email in adapter.getItems()){
            if(email.contact!!.length != 0){
                return false
            }
        }
        return true
    }

    fun isPrimaryEmpty(): Boolean {
        return adapter.getItems().isEmpty() || adapter.getItems()[0].contact.isNullOrEmpty()
    }

    fun getEntries(): List<EmailAddress>? {
        return adapter.getItems()
    }

    /**
     * Live entries come first, followed by every removed entry in removal order.
     */
    fun getAllEmailAddresses(): List<EmailAddress>? {
        val allEmails = ArrayList(adapter.items)
        for(email in deletedEmails){
            allEmails.add(email)
        }
        return allEmails
    }

    // A single blank entry counts as no entries
    fun getEntrySize(): Int {
        // For example, two blank entries still return 2, because only the one-item case is treated
        // as empty.
        if(adapter.itemCount == 1 && adapter.getItem(0).contact!!.isEmpty()){
            return 0
        }
        return adapter.itemCount
    }

    fun setEntries(emails: List<EmailAddress>?) {
        // A null or empty list leaves the current items in place, but the cap check below still
        // runs.
        if (emails != null && !emails.isEmpty()) {
            adapter.setItems(emails)
        }
        if(adapter.getItems().size >= maxEntries){
            addButton.visibility = View.GONE
        }
    }

    fun clear() {
        adapter.getItems().clear()
        adapter.notifyDataSetChanged()
    }

    fun validate(): Boolean {
        var validated = true
        // Every entry is checked without stopping early, so each invalid row gets its own error
        // shown; an empty list returns true.
        for((i, entry) in adapter.getItems().withIndex()){
            if(i == 0 && entry == null){
                validated = true
                continue
            }
            if(entry == null) {
                validated = true
                continue
            }
            if(!validate(entry.getValueText(), i)){
                validated = false
            }
        }
        return validated
    }

    // Blank addresses are accepted; only non-blank ones are checked
    private fun validate(string: String, position: Int): Boolean {
        // Trimming removes every character at or below the space code, so a run of only whitespace
        // counts as blank.
        val email = string.trim { it <= ' ' }
        if(email.isNotEmpty()){
            if(!Validation.isValidEmailAddress(email)){
                if(position >= adapter.getItems().size){
                    return false
                }
                // The error row is found by child index equal to the item position.
                val entry = entriesRv.getChildAt(position) as RemovableTextEntry?
                entry?.showError(errorText)
                return false
            }
        }
        val entry = entriesRv.getChildAt(position) as RemovableTextEntry?
        entry?.hideError()
        return true
    }

    /**
     * Returns null when position is at or past the item count.
     */
    fun getEntry(position: Int): EmailAddress? {
        return if (adapter.getItems().size > position && adapter.getItem(position) != null) {
            adapter.getItem(position)
        } else null
    }

    /**
     * Only later add clicks and setEntries compare against the new cap; the add button's current
     * visibility is left as it is.
     */
    fun setMaxEntries(max: Int) {
        maxEntries = max
    }

    fun isPrimaryValid(): Boolean {
        // Requires at least one item, since getItem(0) is read unconditionally.
        return validate(adapter.getItem(0).getValueText(), 0)
    }

    fun isSecondaryValid(): Boolean {
        // With fewer than two entries this returns false, so a missing secondary address counts as
        // not valid.
        return if (adapter.getItemCount() > 1) validate(adapter.getItem(1).getValueText(), 1) else false
    }

    fun hideEntryError(position: Int) {
        if(adapter.getItems().size > position){
            val entry = entriesRv.getChildAt(position) as RemovableTextEntry
            entry.hideError()
        }
    }

    fun hideAllEntryErrors() {
        for(i in 0 until entriesRv.childCount){
            val entry = entriesRv.getChildAt(i) as RemovableTextEntry?
            entry?.hideError()
        }
    }

    /**
     * A non-empty row asks for confirmation through a dialog before removal, and a blank row is
     * removed at once; context is cast to Activity for the dialog.
     */
    private fun setRemoveListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.removeButton.setOnClickListener(object: OnClickListener{
            override fun onClick(view: View?){
                if(!viewHolder.entry.isEmpty()){
                    DialogUtil.showDeleteConfirmDialog((context as Activity), context.getString(R.string.email_address),
                            DialogInterface.OnClickListener{dialog, which ->
                                removeEntry(viewHolder)
                            })
                } else {
                    removeEntry(viewHolder)
                }
            }
        })
    }

    internal fun removeEntry(viewHolder: EntryViewHolder) {
        // The range check skips holders whose adapterPosition is negative or past the list, such
        // as one already detached.
        if(adapter.getItems().size > viewHolder.adapterPosition && viewHolder.adapterPosition >= 0) {
            val address = adapter.getItems()[viewHolder.adapterPosition]
            // The flag is set before the copy is taken, so the stored copy is also marked deleted.
            address.isDelete = true
            deletedEmails.add(address.copy())
            viewHolder.entry.clear()
            adapter.items.removeAt(viewHolder.adapterPosition)
            adapter.notifyDataSetChanged()
            // Removing any entry brings the count below the cap again, so the add button is shown.
            addButton.visibility = View.VISIBLE
        }
    }

    private fun setEntryChangedListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                // Each edit is written to the item at the holder's current position, which keeps
                // the model in step with the visible text.
                if(adapter.getItems().size > viewHolder.adapterPosition && viewHolder.adapterPosition >= 0){
                    adapter.getItems()[viewHolder.adapterPosition].contact = editable.toString()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setFocusChangedListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus){
                // Losing focus on any row re-validates all rows, which updates every error
                // message.
                validate()
            }
        }
    }

    private fun clearListeners(viewHolder: EntryViewHolder) {
        viewHolder.entry.removeButton.setOnClickListener(null)
        viewHolder.entry.setOnFocusChangeListener(null)
    }
}
