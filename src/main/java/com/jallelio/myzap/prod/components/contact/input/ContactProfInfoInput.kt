/*
 * Wraps a job-title field and a company field, inflated from a layout into this ConstraintLayout,
 * so callers can fill them from ContactDetails, read them back, copy them onto a ContactPartner,
 * and clear or test them as a removable section child. Both EditText fields are looked up once at
 * construction, and every other method reads or writes those two references directly.
 */
package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RemovableSectionChild
import com.jallelio.myzap.prod.utils.isNotBlank

class ContactProfInfoInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), RemovableSectionChild {

    private val jobTitleView:EditText
    private val companyView:EditText

    init {
        val layoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true attaches the children to this layout and returns this
        // layout, so the findViewById calls below search the inflated children.
        val view : View = layoutInflater!!.inflate(R.layout.comp_contact_prof_info_input, this, true)

        jobTitleView = view.findViewById(R.id.job_title)
        companyView = view.findViewById(R.id.company)
    }

    /**
     * A null details object or null field turns into an empty string, so the fields are
     * overwritten rather than left holding earlier text.
     */
    fun setContactInfo(contactInfo : ContactDetails?) {
        setJobTitle(contactInfo?.jobTitle ?: "")
        setCompany(contactInfo?.companyTitle ?: "")
    }

    fun getJobTitle() : String {
        return jobTitleView.text.toString()
    }

    fun setJobTitle(title:String) {
        jobTitleView.setText(title)
    }

    fun getCompany() : String {
        return companyView.text.toString()
    }

    fun setCompany(company:String) {
        companyView.setText(company)
    }

    fun updatePartner(partner: ContactPartner) {
        // The partner is changed in place with the current text, even when that text is empty.
        partner.jobTitle = getJobTitle()
        partner.companyTitle = getCompany()
    }

    fun hasNotBlankValues() : Boolean = jobTitleView.isNotBlank() || companyView.isNotBlank()

    override fun clear() {
        jobTitleView.text.clear()
        companyView.text.clear()
    }

    /**
     * Blank includes whitespace-only text, so this is true only when both fields hold nothing but
     * whitespace.
     */
    override fun isEmpty(): Boolean = jobTitleView.text.isBlank() && companyView.text.isBlank()
}
