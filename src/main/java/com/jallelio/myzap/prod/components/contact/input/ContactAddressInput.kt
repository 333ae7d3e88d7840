package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import com.jallelio.myzap.data.model.contact.ContactCreate
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RemovableSectionChild

/**
 * Form for street, city, state and zip that a removable section can clear and test for emptiness.
 */
class ContactAddressInput(
        context: Context,
        attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet), RemovableSectionChild {
    private val street: EditText
    private val city: EditText
    private val state: EditText
    private val zip: EditText

    /**
     * The layout is inflated with this view as its parent and attached to it, so each lookup finds
     * a child of this view.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.comp_contact_address_input, this, true)
            .run {
                street = findViewById(R.id.street)
                city = findViewById(R.id.city)
                state = findViewById(R.id.state)
                zip = findViewById(R.id.zip)
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(state) {
            // Text typed into the state field is upper-cased and cut to two characters.
            filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(2))
        }
    }

    /**
     * Updates contact information
     */
    fun updateContactInfo(contact: ContactCreate) {
        // Each getter returns the field text as typed, so an empty field is written as an empty
        // string, not null.
        contact.streetAddress = getStreetAddress()
        contact.city = getCity()
        contact.state = getState()
        contact.zipCode = getZipcode()
    }

    /**
     * update ContactCreateUiModel
     */
    fun updateContactCreateUiModel(contact: ContactCreateUiModel){
        contact.contactCreate.streetAddress = getStreetAddress()
        contact.contactCreate.city = getCity()
        contact.contactCreate.state = getState()
        contact.contactCreate.zipCode = getZipcode()
    }

    /**
     * Gets the street address input
     *
     * @return a string value of the street address input
     */
    fun getStreetAddress(): String? {
        return street.text.toString()
    }

    /**
     * Gets the city input
     *
     * @return a string value of the city input
     */
    fun getCity(): String? {
        return city.text.toString()
    }

    /**
     * Gets the state input
     *
     * @return a string value of the state input
     */
    fun getState(): String? {
        return state.text.toString()
    }

    /**
     * Gets the zip code input
     *
     * @return a string value of the zip code input
     */
    fun getZipcode(): String? {
        return zip.text.toString()
    }

    /**
     * Sets information for displaying contact info
     */
    fun setContactAddress(contactInfoMono: ContactInfoMono?) {
        with(contactInfoMono) {
            // A null argument, or a null field on it, empties that input.
            street.setText(this?.currentAddress ?: "")
            city.setText(this?.currentCity ?: "")
            state.setText(this?.currentState ?: "")
            zip.setText(this?.currentZipcode ?: "")
        }
    }

    /**
     * Clears the edit texts
     */
    override fun clear() {
        street.text.clear()
        city.text.clear()
        state.text.clear()
        zip.text.clear()
    }

    /**
     * The form counts as empty when every field is blank, so whitespace alone counts as empty.
     */
    override fun isEmpty(): Boolean {
        return street.text.isBlank() &&
                city.text.isBlank() &&
                state.text.isBlank() &&
                zip.text.isBlank()
    }
}
