package com.jallelio.myzap.prod.components.contact.input

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.AddButtonNew
import com.jallelio.myzap.prod.components.common.RemovableSection
import com.jallelio.myzap.prod.utils.DialogUtil
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter

/**
 * Show a list of ContactPartnerInfoInput in a RecyclerView
 */
class ContactPartnerInfoList(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    //
    // Members
    //
    private var maxEntries : Int = 20

    private lateinit var partnerRv : RecyclerView
    private val adapter : ItemsAdapter<ContactPartner, EntryViewHolder>
    private val addButton : AddButtonNew

    //
    // Constructor
    //
    init {
        // Create adapter
        adapter = object : ItemsAdapter<ContactPartner, EntryViewHolder>() {
            override fun onBindViewHolder(viewHolder: EntryViewHolder, position: Int) {
                // Setup remove listener
                setRemoveListener(viewHolder)

                // Open the partner up
                viewHolder.removableView.open()

                // Set item
                val entry = viewHolder.entry
                // Each row is refilled from the model on bind, so edits must be written back with
                // updatePartners before the list changes or the rows are recycled.
                val item = items[position]
                entry.setPartner(item)
            }

            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EntryViewHolder
                    = EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_partner_input, viewGroup, false))
            
        } // ItemsAdapter

        // Inflate
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.comp_contact_partner_info_list, this, true)

        // Get references
        addButton = rootView.findViewById(R.id.add_partner)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Get references
        partnerRv = findViewById(R.id.partner_rv)

        // Setup RecyclerView
        partnerRv.layoutManager = LinearLayoutManager(context)
        // Starts empty; rows appear only from setPartnerList or the add button.
        adapter.items = emptyList()
        partnerRv.adapter = adapter

        // Setup add button listener
        addButton.setOnClickListener {
            // Update our current partner list
            updatePartners()

            // Add a new partner
            adapter.items.add(ContactPartner())
            // Notifies only the new last row so the rows already shown keep the text typed into
            // them.
            adapter.notifyItemInserted(adapter.itemCount - 1)

            // Disable if we have max entries
            if (adapter.items.size >= maxEntries) {
                // Hidden once the count reaches the cap; removePartner shows it again.
                addButton.visibility = View.GONE
            }

        } // setOnClickListener

    }

    //
    // Methods
    //

    /** Validate all the entries */
    fun validate() : Boolean {
        // Iterate over entries
        var formValid = true

        // Each item's row is found by its adapter position; a row not laid out has no input to check.
        for (index in adapter.items.indices) {
            // Get section
            val contactsSection = partnerRv.findViewHolderForAdapterPosition(index)?.itemView ?: continue

            // Get ContactInfoInput
            val infoInput = contactsSection.findViewById<ContactPartnerInfoInput>(R.id.partner_input)

            // Validate
            if (!infoInput.validate()) {
                formValid = false
            }
        }

        // Every entry is validated even after a failure, so each row can show its own errors.
        return formValid
    } // validate()

    /** Set the max number of entries we allow */
    fun setMaxEntries(max : Int) {
        this.maxEntries = max
        // Lowering the cap below the current count hides the add button but keeps the extra
        // entries.
        if (adapter.items.size >= this.maxEntries) {
            addButton.visibility = View.GONE
        }
    }

    /** Update members values and then return partner list */
    fun getPartnerList() : List<ContactPartner> {
        // Update local partners
        updatePartners()

        // Return partner list
        return adapter.items
    }

    /**Return true if a partner was entered */
    public fun hasPartner() : Boolean = adapter.itemCount != 0

    /** Update partner */
    public fun updatePartner(partner: ContactPartner) {
        // Get reference to input
        val partnerInput = partnerRv.getChildAt(0).findViewById<ContactPartnerInfoInput>(R.id.partner_input)

        // Update
        partnerInput.updatePartner(partner)
    }

    /** Create a new partner */
    public fun createPartner(partner: ContactPartner) {
        // Get reference to input
        val partnerInput = partnerRv.getChildAt(0).findViewById<ContactPartnerInfoInput>(R.id.partner_input)

        // Update
        partnerInput.createPartner(partner)
    }

    /** Set the partner list */
    fun setPartnerList(partners: List<ContactPartner>) {
        // Does not check maxEntries or change the add button's visibility.
        adapter.items = partners
    }

    /** Walk through the partner list and update */
    private fun updatePartners() {

        // Loop through each partner and update
        for (index in adapter.items.indices) {

            // Get partner
            val partner = adapter.items[index]

            // Make sure we have the section object
            val partnerSection = partnerRv.findViewHolderForAdapterPosition(index)?.itemView
            if (partnerSection != null) {

                // Get the ContactInfoInput
                val partnerInput = partnerSection.findViewById<ContactPartnerInfoInput>(R.id.partner_input)

                // Update partner from input values
                partnerInput.updatePartner(partner)
            }
            // An item whose row is not laid out keeps its values.
        }

    } // updatePartners

    // Setup listener for remove button clicks
    internal fun setRemoveListener(viewHolder : EntryViewHolder) {
        viewHolder.removableView.setRemoveButtonListener(OnClickListener {
            var askDelete = false

            // Get section, making sure adapter position exists
            if (viewHolder.adapterPosition in adapter.items.indices) {
                val partnerSection = viewHolder.removableView

                if (!partnerSection.isEmpty()) {
                    askDelete = true
                }

                if (askDelete) {
                    // Confirm deletion
                    DialogUtil.showDeleteConfirmDialog(context as Activity, viewHolder.removableView.getSectionTitle(),
                            DialogInterface.OnClickListener { dialog, which -> removePartner(viewHolder) })

                    // On confirm, the dialog listener deletes the entry, so the removal below is
                    // not reached.
                    return@OnClickListener
                }
            }

            // Make sure adapter position exists
            if (viewHolder.adapterPosition in adapter.items.indices) {
                // An empty section is removed at once with no confirmation.
                removePartner(viewHolder)
            }

        }) // setRemoveButtonListener()

    } // setRemoveListener()

    /** Remove Partner */
    internal fun removePartner(viewHolder: EntryViewHolder) {
        // Keep the text typed into the other rows, which the refresh below rebinds from the model
        updatePartners()

        // Clear the entry
        viewHolder.entry.clear()

        // Remove from list
        adapter.items.removeAt(viewHolder.adapterPosition)
        // A full refresh is needed because every later row's position shifts by one.
        adapter.notifyDataSetChanged()

        // Show the add button
        addButton.visibility = View.VISIBLE
    }

    /**
     * View holder for RemovableSection
     */
    class EntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var removableView: RemovableSection
        internal var entry: ContactPartnerInfoInput

        init {
            // The row layout's root must be a RemovableSection, otherwise this cast fails.
            removableView = itemView as RemovableSection
            entry = itemView.findViewById(R.id.partner_input)
        }

    } // ViewHolder

}
