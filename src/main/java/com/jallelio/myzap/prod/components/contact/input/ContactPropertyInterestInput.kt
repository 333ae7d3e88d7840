/*
 * Builds the property-interest part of a contact form: a property-type picklist, bedroom and
 * bathroom picklists, minimum and maximum price and square-footage fields with comma formatting, a
 * timeline field and a multi-value locations input. Data comes in through setContactInfo, which
 * fills each widget from ContactDetails and a location list. It goes out through
 * updateContactCreateUiModel or getContactLocations, which parse the widgets back into model
 * objects. Picklist position 0 means no choice throughout: getters return null for it, clear
 * resets to it and isEmpty checks for it. Widgets are looked up by id on every call instead of
 * being cached.
 */
package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.MultiEditText
import com.jallelio.myzap.prod.components.common.Picklist
import com.jallelio.myzap.prod.components.common.RemovableSectionChild
import com.jallelio.myzap.prod.utils.filter.NumberCommasTextWatcher

class ContactPropertyInterestInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), RemovableSectionChild {

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Each numeric field gets a watcher bound to that same field, so its text carries comma
        // formatting; intVal removes the commas again before parsing.
        val view = layoutInflater.inflate(R.layout.comp_contact_property_interest_input, this, true)

        // add input filters
        view.findViewById<EditText>(R.id.max_price).addTextChangedListener(
            NumberCommasTextWatcher(view.findViewById(R.id.max_price)))
        view.findViewById<EditText>(R.id.min_price).addTextChangedListener(
            NumberCommasTextWatcher(view.findViewById(R.id.min_price)))
        view.findViewById<EditText>(R.id.max_sqft).addTextChangedListener(
            NumberCommasTextWatcher(view.findViewById(R.id.max_sqft)))
        view.findViewById<EditText>(R.id.min_sqft).addTextChangedListener(
            NumberCommasTextWatcher(view.findViewById(R.id.min_sqft)))
    }

    /**
     * Writes every widget value into the shared model's contactDetails. An unset picklist or
     * unparseable number stores null. The location list is copied into a new mutable list, the
     * non-blank input values are appended, and the copy is assigned back, so existing entries stay
     * ahead of the new ones.
     */
    fun updateContactCreateUiModel(contactCreateUiModel: ContactCreateUiModel) {

        contactCreateUiModel.contactCreate.contactDetails.propertyType = getPropertyType()
        contactCreateUiModel.contactCreate.contactDetails.bedCount = getBedrooms()
        contactCreateUiModel.contactCreate.contactDetails.bathCount = getBathrooms()
        contactCreateUiModel.contactCreate.contactDetails.minPriceRange = getMinPrice()
        contactCreateUiModel.contactCreate.contactDetails.maxPriceRange = getMaxPrice()
        contactCreateUiModel.contactCreate.contactDetails.minSqFootage = getMinSqft()
        contactCreateUiModel.contactCreate.contactDetails.maxSqFootage = getMaxSqft()
        contactCreateUiModel.contactCreate.contactDetails.timeFrame = getTimeLine()

        contactCreateUiModel.contactCreate.contactLocations = contactCreateUiModel.contactCreate.contactLocations.toMutableList().also { addContactLocations(it) }
    }

    /*
    * Sets any details if available
    * */
    fun setContactInfo(contactDetails: ContactDetails?, contactLocations: List<ContactLocation>?) {

        // Numeric fields overwrite their widgets only when non-null, so a null bedCount leaves the
        // current selection. Property type and timeline are always set, using an empty string when
        // missing.
        with(contactDetails) {
            this?.bathCount?.let { setBathrooms(it) }
            this?.bedCount?.let { setBedrooms(it) }
            this?.maxPriceRange?.let { setMaxPrice(it.toString()) }
            this?.minPriceRange?.let { setMinPrice(it.toString()) }
            this?.minSqFootage?.let { setMinSqft(it.toString()) }
            this?.maxSqFootage?.let { setMaxSqft(it.toString()) }
            setPropertyType(this?.propertyType ?: "")
            setTimeLine(this?.timeFrame ?: "")
        }

        setContactLocations(contactLocations)
    }

    fun getPropertyType() : String = getPropertyType(findViewById<Picklist>(R.id.property_type).getSelectedItemPosition())

    fun setPropertyType(type:String) {
        findViewById<Picklist>(R.id.property_type).setSelection(getPropertyTypeIndex(type))
    }

    fun getBedrooms() : Int? = getSafeInt(findViewById(R.id.nbr_bedrooms))

    fun setBedrooms(value:Int) {
        // The count is used directly as the picklist position. A negative count, or one at or past
        // the option array's size, falls back to position 0. For example, with 5 options, 7
        // selects position 0.
        if (value < resources.getStringArray(R.array.contact_bed_bath_options).size && value >= 0)
            findViewById<Picklist>(R.id.nbr_bedrooms).setSelection(value)
        else
            findViewById<Picklist>(R.id.nbr_bedrooms).setSelection(0)
    }

    fun getBathrooms() : Int? = getSafeInt(findViewById(R.id.nbr_bathrooms))

    fun setBathrooms(value:Int) {
        // Uses the same bounds rule as setBedrooms, against the shared bed and bath options array.
        if (value < resources.getStringArray(R.array.contact_bed_bath_options).size && value >= 0)
            findViewById<Picklist>(R.id.nbr_bathrooms).setSelection(value)
        else
            findViewById<Picklist>(R.id.nbr_bathrooms).setSelection(0)
    }

    fun getMinPrice() : Int? = intVal(findViewById(R.id.min_price))

    fun setMinPrice(value:String) {
        findViewById<EditText>(R.id.min_price).setText(value)
    }

    fun getMaxPrice() : Int? = intVal(findViewById(R.id.max_price))

    fun setMaxPrice(value:String) {
        findViewById<EditText>(R.id.max_price).setText(value)
    }

    fun getMinSqft() : Int? = intVal(findViewById(R.id.min_sqft))

    fun setMinSqft(value:String) {
        findViewById<EditText>(R.id.min_sqft).setText(value)
    }

    fun getMaxSqft() : Int? = intVal(findViewById(R.id.max_sqft))

    fun setMaxSqft(value:String) {
        findViewById<EditText>(R.id.max_sqft).setText(value)
    }

    /**
     * Returns the raw text without trimming, so whitespace-only input is stored as is.
     */
    fun getTimeLine() = findViewById<EditText>(R.id.property_timeline).text.toString()

    fun setTimeLine(value:String) {
        findViewById<EditText>(R.id.property_timeline).setText(value)
    }

    /*
    * Adds every non-blank location from the input to the contact locations list for a new contact
    * */
    fun addContactLocations(locations:MutableList<ContactLocation>) {

        findViewById<MultiEditText>(R.id.property_locations).values.forEach {
            if (it.trim().isNotEmpty()) {
                locations.add(ContactLocation(location = it))
            }
        }
    }

    /*
    * Updates the given locations from the input, adding any new ones,
    * and returns those within the number of input values
    * */
    fun getContactLocations(locations:MutableList<ContactLocation>) : List<ContactLocation> {

        // Example: locations holds A, B, C and the input shows x, blank, y. A becomes x, B is kept
        // because blank values are skipped, and C becomes y. Input values beyond the list's size
        // are appended as new ContactLocations.
        findViewById<MultiEditText>(R.id.property_locations).values.forEachIndexed { index, s ->
            if (s.trim().isNotEmpty()) {
                if (index < locations.size)
                    locations[index].location = s
                else
                    locations.add(ContactLocation(location = s))
            }
        }

        val newLocs = ArrayList<ContactLocation>()
        // Only entries whose index is below the input count are returned, so with a single input
        // value just the first entry comes back. Any surplus entries remain in the list the caller
        // passed in.
        locations.forEachIndexed { index, contactLocation ->  if (index < findViewById<MultiEditText>(R.id.property_locations).values.size) newLocs.add(locations[index])}
        return newLocs
    }

    /*
    * Sets the contact locations provided into the contact locations input
    * */
    fun setContactLocations(locations:List<ContactLocation>?) {

        // A null list leaves the locations input unchanged.
        locations?.let {
            findViewById<MultiEditText>(R.id.property_locations).setLocations(locations)
        }
    }

    private fun getSafeInt(picklist: Picklist) : Int? {
        // A non-zero position's item text is parsed as the count, so the options after position 0
        // are expected to be plain integers.
        return if (picklist.getSelectedItemPosition() != 0)
            picklist.getSelectedItem().toString().toInt()
        else null
    }

    /**
     * Empty or non-numeric text, after the commas are trimmed, ends in NumberFormatException and
     * returns null instead of propagating.
     */
    private fun intVal(editText: EditText) : Int? {
        var value:Int?

        NumberCommasTextWatcher.trimCommaOfString(editText.text.toString())
        try {
            value = NumberCommasTextWatcher.trimCommaOfString(editText.text.toString()).toInt()
        } catch (e: NumberFormatException) {
            value = null
        }
        return value
    }

    private fun getPropertyTypeIndex(type:String) : Int {

        val types = resources.getStringArray(R.array.property_types)
        // Returns the position of the exact matching entry in property_types, or -1 when nothing
        // matches.
        return types.indexOf(type)
    }

    private fun getPropertyType(i:Int) : String {
        // Maps a picklist position back to the entry at that index, the reverse of
        // getPropertyTypeIndex.
        return resources.getStringArray(R.array.property_types)[i]
    }

    override fun clear() {
        // Resets every picklist to position 0 and empties every text field and the locations
        // input, which is exactly the state isEmpty checks for.
        findViewById<Picklist>(R.id.property_type).setSelection(0)
        findViewById<Picklist>(R.id.nbr_bathrooms).setSelection(0)
        findViewById<Picklist>(R.id.nbr_bedrooms).setSelection(0)
        findViewById<EditText>(R.id.max_price).text.clear()
        findViewById<EditText>(R.id.min_price).text.clear()
        findViewById<EditText>(R.id.max_sqft).text.clear()
        findViewById<EditText>(R.id.min_sqft).text.clear()
        findViewById<EditText>(R.id.property_timeline).text.clear()
        findViewById<MultiEditText>(R.id.property_locations).clear()
    }

    override fun isEmpty(): Boolean {
        // True only when all three picklists sit at position 0, all five text fields are blank,
        // and the locations input reports empty.
        return (findViewById<Picklist>(R.id.property_type).getSelectedItemPosition() == 0 &&
                findViewById<Picklist>(R.id.nbr_bathrooms).getSelectedItemPosition() == 0 &&
                findViewById<Picklist>(R.id.nbr_bedrooms).getSelectedItemPosition() == 0 &&
                findViewById<EditText>(R.id.max_price).text.isBlank() &&
                findViewById<EditText>(R.id.min_price).text.isBlank() &&
                findViewById<EditText>(R.id.max_sqft).text.isBlank() &&
                findViewById<EditText>(R.id.min_sqft).text.isBlank() &&
                findViewById<EditText>(R.id.property_timeline).text.isBlank() &&
                findViewById<MultiEditText>(R.id.property_locations).isEmpty())
    }
}
