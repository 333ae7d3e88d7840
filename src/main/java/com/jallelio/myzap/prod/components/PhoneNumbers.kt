/*
 * A vertical form widget that edits a list of Phone rows in a RecyclerView, one PhoneNumberEntry
 * per row, with an add button capped at a row limit. Listeners attached to each bound row write
 * typed text and the chosen type back into its Phone in adapter.items. That list, not the views,
 * is what getEntries, getEntry and getPhoneType read. Removed rows are flagged and kept in
 * deletedPhones so getAllPhones can return them after the live rows. onFinishInflate must run
 * before other calls, since it sets the lateinit add button and RecyclerView.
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
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallelio.myzap.domain.common.Validation
import com.jallelio.myzap.domain.features.contact.Phone
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.DialogUtil
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter

class PhoneNumbers(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet),
        View.OnClickListener {
    companion object {
        /**
         * Used when the layout sets no limit attribute. setMaxEntries can change it later, but
         * only the next add click or setEntries call checks the new value.
         */
        private const val DEFAULT_MAX_ENTRIES = 20
    }

    /**
     * Read in onBindViewHolder, so it only affects rows bound after it is set to true. Setting it
     * to false calls nothing to show the type again.
     */
    private var shouldHidePhoneType = false
    private var maxEntries = DEFAULT_MAX_ENTRIES
    /**
     * Copies of removed phones, each flagged isDelete, appended by getAllPhones after the live
     * rows. clear() does not empty it.
     */
    private val deletedPhones = ArrayList<Phone>()
    /**
     * Maps a row's contactType text to the code that getPhoneType returns. Any other text,
     * including a different letter case, maps to null.
     */
    val phoneTypeMap = hashMapOf("Work" to "1", "Home" to "2", "Mobile" to "3")

    override fun onFinishInflate() {
        super.onFinishInflate()
        addButton = findViewById(R.id.add_phone_number)
        addButton.setOnClickListener(this)
        entriesRv = findViewById(R.id.phone_rv)

        // Starts with one blank row so an input field is always shown. getEntrySize and isEmpty
        // treat that lone blank row as no entries.
        adapter.items = listOf(Phone())
        entriesRv.layoutManager = LinearLayoutManager(context)
        entriesRv.adapter = adapter
    }

    private lateinit var entriesRv: RecyclerView
    private val errorText: String
    private lateinit var addButton : TextView

    init {
        attributeSet.apply {
            val array = context.theme.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.PhoneNumbers, 0, 0)

            array.apply {
                try {
                    // Only attribute index 0 of the PhoneNumbers styleable is read, as the row
                    // limit. The finally block releases the TypedArray even if reading throws.
                    if (hasValue(0)) {
                        maxEntries = getInt(0, DEFAULT_MAX_ENTRIES)
                    }
                } finally {
                    recycle()
                }
            }
        }

        LayoutInflater.from(context).inflate(R.layout.comp_phone_numbers, this, true)
        orientation = LinearLayout.VERTICAL
        errorText = resources.getString(R.string.create_contact_err_email)
    }

    override fun onClick(v: View) {
        // Appends a blank Phone and notifies only the new last position. With a limit of 20, the
        // click that adds the 20th row hides the button, and removeEntry shows it again.
        adapter.items.add(Phone())
        adapter.notifyItemInserted(adapter.itemCount - 1)

        if (adapter.items.size >= maxEntries) {
            addButton.visibility = View.GONE
        }
    }

    /**
     * Does not count empty entries
     */
    fun isEmpty(): Boolean = !adapter.items.any {
        !(it.contact.isNullOrEmpty())
    }

    fun setMaxEntries(max: Int) {
        this.maxEntries = max
    }

    /**
     * A null or empty list leaves the current rows, including the initial blank one, in place. Any
     * other list replaces them.
     */
    fun setEntries(phoneNumbers: List<Phone>?) {
        phoneNumbers?.apply {
            if (!isEmpty()) {
                adapter.items = phoneNumbers
            }
        }

        // The add button is hidden when the rows already reach the limit, but it is never shown
        // again here.
        if (adapter.items.size >= maxEntries) {
            addButton.visibility = View.GONE
        }
    }

    fun getEntries() : List<Phone>? {
        return adapter.items
    }

    fun getAllPhones() : List<Phone>? {
        val allPhones = ArrayList(adapter.items)
        allPhones.addAll(deletedPhones)
        return allPhones
    }

    /**
     * A single row with a null or empty contact counts as 0, so the default blank row is not
     * reported. Two rows count as 2 even if both are blank.
     */
    fun getEntrySize() = if (adapter.itemCount == 1 && adapter.getItem(0).contact.isNullOrEmpty()) {
        0
    } else {
        adapter.itemCount
    }

    /**
     * Should be called before the entries are bound; rows that are already bound keep
     * their phone type.
     */
    fun hidePhoneType(shouldHide: Boolean) {
        shouldHidePhoneType = shouldHide
    }


    /**
     * Iterates through all of the entries and performs number validation on them. Shows an
     * error on each entry that is invalid.
     */
    fun validate() : Boolean {
        var index = 0

        // Folds over every row with a manual index, so each invalid row gets its error shown. Rows
        // whose contact is null stay valid without a check.
        return adapter.items.fold(true) { allValid, phone ->
            if (index == 0 && phone.contact == null) {
                allValid
            } else if (phone.contact == null) {
                allValid
            } else {
                // Calling validate before && allValid keeps the call from being skipped once an earlier
                // row has already failed.
                validate(phone.contact, index) && allValid
            }.also {
                index++
            }
        }
    }

    private fun validate(number: String?, position: Int) : Boolean {
        // Blank or whitespace-only numbers count as valid, so only filled rows can fail. The
        // trimmed text is what gets checked.
        if (number == null || number.trim { it <= ' ' }.isEmpty()) {
            return true
        } else if (!Validation.isValidPhoneNumber(number.trim { it <= ' ' })) {
            if (position >= adapter.items.size) return false

            // Uses the RecyclerView child at the same index as the adapter position, and shows
            // nothing when that child is missing.
            with (entriesRv.getChildAt(position) as PhoneNumberEntry?) {
                this?.showError()
            }

            return false
        }

        return true
    }

    fun getEntry(position: Int): String? {
        return if (adapter.items.size > position && adapter.getItem(position).contact != null && !adapter.getItem(position).contact.isNullOrEmpty()) {
            adapter.getItem(position).contact!!
        } else {
            null
        }
    }

    /**
     * For a filled row, returns the code from phoneTypeMap: a row typed Home gives "2". Blank
     * rows, missing positions and unmapped types give null.
     */
    fun getPhoneType(position: Int): String? {
        return if (adapter.items.size > position) {
            if (adapter.getItem(position).contact != null && !adapter.getItem(position).contact.isNullOrEmpty()) {
                phoneTypeMap.get(adapter.getItem(position).contactType)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * For a filled row, returns the type text in upper case: Mobile gives MOBILE. A filled row
     * must then have a non-null contactType, or the !! throws.
     */
    fun getPhoneTypeText(position: Int): String? {
        return if (adapter.items.size > position) {
            if (adapter.getItem(position).contact != null && !adapter.getItem(position).contact.isNullOrEmpty()) {
                adapter.getItem(position).contactType!!.toUpperCase()
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Needs at least one row, since getItem(0) has no size check. A blank first row counts as
     * valid.
     */
    fun isPrimaryValid() : Boolean {
        return validate(adapter.getItem(0).contact, 0)
    }

    fun isSecondaryValid() : Boolean {
        return if (adapter.itemCount > 1) validate(adapter.getItem(1).contact, 1) else false
    }

    fun hideEntryError(pos: Int) {
        // The child cast is non-null, so this throws if no child view exists at that index.
        // hideAllEntryErrors skips missing children instead.
        if (adapter.items.size > pos) {
            (entriesRv.getChildAt(pos) as PhoneNumberEntry).hideError()
        }
    }

    fun hideAllEntryErrors() {
        repeat(adapter.items.size) {
            (entriesRv.getChildAt(it) as PhoneNumberEntry?)?.hideError()
        }
    }

    class EntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each row layout's root must be a PhoneNumberEntry, or this cast throws when the holder
         * is created.
         */
        internal var entry: PhoneNumberEntry = itemView as PhoneNumberEntry
    }

    private fun setRemoveListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.getRemoveButton().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only a row with content asks for confirmation, which requires the context to be
                // an Activity. An empty row is removed at once.
                if (!viewHolder.entry.isEmpty()) {
                    DialogUtil.showDeleteConfirmDialog(
                            context as Activity,
                            context.getString(R.string.phone_number),
                            DialogInterface.OnClickListener { _, _ -> removeEntry(viewHolder) }
                    )
                } else {
                    removeEntry(viewHolder)
                }
            }
        })
    }

    internal fun removeEntry(viewHolder: EntryViewHolder) {
        // adapterPosition is -1 when the holder is no longer bound, so the range check ignores
        // stale clicks. The phone is flagged before copy() is called, then the row view is cleared
        // and the whole list redrawn.
        if (adapter.items.size > viewHolder.adapterPosition && viewHolder.adapterPosition >= 0) {
            val phone = adapter.items.get(viewHolder.adapterPosition)
            phone.isDelete = true
            deletedPhones.add(phone.copy())
            viewHolder.entry.clear()
            adapter.items.removeAt(viewHolder.adapterPosition)
            adapter.notifyDataSetChanged()

            addButton.visibility = View.VISIBLE
        }
    }

    fun clear() {
        // Empties the rows without adding a blank one and without clearing deletedPhones.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    private fun setEntryTextListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Writes into the Phone at the holder's current position, so the data follows the
                // row even after removals shift positions.
                if (adapter.items.size > viewHolder.adapterPosition && viewHolder.adapterPosition >= 0) {
                    adapter.items.get(viewHolder.adapterPosition).contact = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setEntryTypeListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.addTypeChangedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (adapter.items.size > viewHolder.adapterPosition && viewHolder.adapterPosition >= 0) {
                    val phone = adapter.items.get(viewHolder.adapterPosition)

                    phone.contactType = viewHolder.entry.getSelectedPhoneType()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })
    }

    private fun setFocusChangedListener(viewHolder: EntryViewHolder) {
        viewHolder.entry.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Leaving any row revalidates all rows, which can show errors on other rows too.
                if (!hasFocus)
                    validate()
            }
        })
    }


    private var adapter = object: ItemsAdapter<Phone, PhoneNumbers.EntryViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
                EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_phone_number_entry, viewGroup, false))

        override fun onBindViewHolder(viewHolder: EntryViewHolder, position: Int) {
            viewHolder.entry.setText(items[viewHolder.adapterPosition].contact)
            viewHolder.entry.setPhoneTypeVal(items[viewHolder.adapterPosition].contactType)

            with (viewHolder.entry.getRemoveButton()) {
                visibility = View.VISIBLE
            }

            if (shouldHidePhoneType) {
                viewHolder.entry.hidePhoneType()
            }

            viewHolder.entry.getRemoveButton().setOnClickListener(null)
            setRemoveListener(viewHolder)
            setEntryTextListener(viewHolder)
            setEntryTypeListener(viewHolder)
            setFocusChangedListener(viewHolder)
        }
    }
}
