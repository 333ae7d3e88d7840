/*
 * Shows a contact's property interests as labelled rows: property type, bedrooms, bathrooms,
 * price, square footage, timeline and a list of locations. The whole view collapses when none of
 * them has data. The constructor inflates the layout, resolves the rows, sets their fixed labels
 * and builds the location adapter, and onFinishInflate then attaches that adapter to the
 * RecyclerView. displayPropertyInterests pushes the locations into the adapter, then fills and
 * shows or hides each scalar row. It decides this with the private show* checks, which
 * showPropertyInterests also combines.
 */
package com.jallelio.myzap.prod.components.contact.display

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RowInfoDisplay
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter

class ContactPropertyInterestsDisplay (context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val propertyType : RowInfoDisplay
    private val beds : RowInfoDisplay
    private val baths : RowInfoDisplay
    private val price : RowInfoDisplay
    private val sqFoot : RowInfoDisplay
    private val location : RecyclerView
    private val timeline : RowInfoDisplay
    /**
     * Built in the constructor, but attached to the RecyclerView only in onFinishInflate. Its
     * items are replaced on every displayPropertyInterests call.
     */
    var adapter : ItemsAdapter<ContactLocation, EntryViewHolder>

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.comp_contact_property_interest_display, this, true)

        propertyType = root.findViewById(R.id.property_type)
        beds = root.findViewById(R.id.beds)
        baths = root.findViewById(R.id.baths)
        price = root.findViewById(R.id.price)
        sqFoot = root.findViewById(R.id.sqFoot)
        location = root.findViewById(R.id.locations_rv)
        timeline = root.findViewById(R.id.timeline)

        setTextLabels()
        adapter = object : ItemsAdapter<ContactLocation, EntryViewHolder>() {
            override fun onCreateViewHolder (viewGroup: ViewGroup, viewType: Int): EntryViewHolder {
                val view: View = LayoutInflater.from(context).inflate(R.layout.row_location_display, viewGroup, false)
                return EntryViewHolder(view)
            }

            override fun onBindViewHolder (viewHolder: EntryViewHolder, position: Int) {
                // A null location leaves this holder as it was last bound.
                if (items[position].location != null) {
                    // Only the last location row shows its divider
                    if (position == items.size - 1) {
                        // With three locations, positions 0 and 1 hide the divider and position 2
                        // shows it.
                        viewHolder.divider.visibility = View.VISIBLE
                    } else {
                        viewHolder.divider.visibility = View.GONE
                    }

                    // Only the first location row carries the label
                    if (position != 0) {
                        // The !! holds because the enclosing check already ruled out a null
                        // location.
                        viewHolder.rowInfoDisplay.setValueText(items[position].location!!)
                    } else {
                        viewHolder.rowInfoDisplay.setLabelText(context.resources.getString(R.string.locations))
                        viewHolder.rowInfoDisplay.setValueText(items[position].location!!)
                    }
                }
            }
        }
    }

    /**
     * Runs after the constructor has created adapter, so the RecyclerView gets a non-null adapter
     * and a vertical LinearLayoutManager here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        location.adapter = adapter
        location.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Labels are fixed text and are set once. displayPropertyInterests changes only values and row
     * visibility.
     */
    private fun setTextLabels() {
        this.propertyType.setLabelText(context.resources.getString(R.string.create_contact_property_type))
        this.beds.setLabelText(context.resources.getString(R.string.comp_property_interests_bedrooms_label))
        this.baths.setLabelText(context.resources.getString(R.string.comp_property_interests_label))
        this.price.setLabelText(context.resources.getString(R.string.price))
        this.sqFoot.setLabelText(context.resources.getString(R.string.sq_foot))
        this.timeline.setLabelText(context.resources.getString(R.string.timeline))
    }

    fun displayPropertyInterests (contactInfo : ContactInfoUiModel) {
        // Assigned before the visibility check, so the location list is updated even when the view
        // ends up GONE.
        adapter.items = contactInfo.contactLocations

        // Locations count toward showPropertyInterests. With a non-null contactDetails and only
        // locations filled, the view is VISIBLE with all six rows hidden. With a null
        // contactDetails it is GONE whatever the locations are. The null check also lets the lines
        // below read contactDetails without safe calls.
        if (showPropertyInterests(contactInfo) && contactInfo.contactDetails != null) {
            this.visibility = View.VISIBLE

            if (showPropertyType(contactInfo)) {
                this.propertyType.setValueText(contactInfo.formattedPropertyType)
                this.propertyType.showDivider()
                // Each filled row gets its value, its divider and showRow together, matching the
                // hideRow in the else branch.
                this.propertyType.showRow()
            } else {
                this.propertyType.hideRow()
            }

            if (showBeds(contactInfo.contactDetails)) {
                // A bed count of 3 displays as "3+". The !! holds because showBeds checked for
                // null.
                this.beds.setValueText(contactInfo.contactDetails.bedCount!!.toString() + "+")
                this.beds.showDivider()
                this.beds.showRow()
            } else {
                this.beds.hideRow()
            }

            if (showBaths(contactInfo.contactDetails)) {
                this.baths.setValueText(contactInfo.contactDetails.bathCount!!.toString() + "+")
                this.baths.showDivider()
                this.baths.showRow()
            } else {
                this.baths.hideRow()
            }

            if (showPrice(contactInfo)) {
                this.price.setValueText(contactInfo.formattedPrice)
                this.price.showDivider()
                this.price.showRow()
            } else {
                this.price.hideRow()
            }

            if (showSqFt(contactInfo)) {
                this.sqFoot.setValueText(contactInfo.formattedSqFt)
                this.sqFoot.showDivider()
                this.sqFoot.showRow()
            } else {
                this.sqFoot.hideRow()
            }

            if (showTimeline(contactInfo.contactDetails)) {
                // The !! holds because showTimeline is true only for a non-null, non-empty
                // timeFrame.
                this.timeline.setValueText(contactInfo.contactDetails.timeFrame!!)
                this.timeline.showDivider()
                this.timeline.showRow()
            } else {
                this.timeline.hideRow()
            }
        } else {
            this.visibility = View.GONE
        }
    }

    private fun showPropertyType (contactInfoUiModel: ContactInfoUiModel) : Boolean {
        // The formatted strings on the UI model are read without safe calls, so only their length
        // decides, and an empty string hides the row.
        return contactInfoUiModel.formattedPropertyType.length > 0
    }

    private fun showBeds (contactDetails: ContactDetails?) : Boolean {
        // Counts are only null-checked, so a count of 0 still shows, as "0+".
        return contactDetails?.bedCount != null
    }

    private fun showBaths (contactDetails: ContactDetails?) : Boolean {
        return contactDetails?.bathCount != null
    }

    private fun showTimeline (contactDetails: ContactDetails?) : Boolean {
        // Reads as (length ?: 0) > 0, so a null contactDetails or timeFrame maps to 0 and hides
        // the row.
        return contactDetails?.timeFrame?.length ?: 0 > 0
    }

    private fun showSqFt (contactInfoUiModel: ContactInfoUiModel) : Boolean {
        return contactInfoUiModel.formattedSqFt.length > 0
    }

    private fun showPrice (contactInfoUiModel: ContactInfoUiModel) : Boolean {
        return contactInfoUiModel.formattedPrice.length > 0
    }

    private fun showLocation (contactLocation : List<ContactLocation>) : Boolean {
        return contactLocation.isNotEmpty()
    }

    /**
     * Stops at the first field that has data. The order changes only which checks run, not the
     * result.
     */
    fun showPropertyInterests (contactInfo: ContactInfoUiModel) : Boolean {
        return showPropertyType(contactInfo) ||
                showBeds(contactInfo.contactDetails) ||
                showBaths(contactInfo.contactDetails) ||
                showTimeline(contactInfo.contactDetails) ||
                showSqFt(contactInfo) ||
                showPrice(contactInfo) ||
                showLocation(contactInfo.contactLocations)
    }

    /**
     * Holds one location row: the RowInfoDisplay that carries label and value, and its own
     * divider. Both are looked up once for each created view.
     */
    class EntryViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var rowInfoDisplay = itemView.findViewById<RowInfoDisplay>(R.id.row_location_display)
        internal var divider = itemView.findViewById<View>(R.id.divider)
    }
}
