/*
 * Shows a contact's job title and company as two labelled rows inside a ConstraintLayout, and
 * hides the whole view when neither value is present. The constructor inflates the layout, looks
 * up the two rows and their dividers, and sets the fixed labels. After that,
 * displayProfessionalInfo can fill in the values at any time.
 */
package com.jallelio.myzap.prod.components.contact.display

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RowInfoDisplay

class ContactProfessionalInfoDisplay (context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private var jobTitle : RowInfoDisplay
    private var company : RowInfoDisplay
    private var jobDivider : View
    private var companyDivider : View

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.comp_contact_professional_info_display, this, true)

        jobTitle = root.findViewById(R.id.job_title)
        company = root.findViewById(R.id.company)
        jobDivider = root.findViewById(R.id.job_divider)
        companyDivider = root.findViewById(R.id.company_divider)

        jobTitle.setLabelText(context.resources.getString(R.string.job_title))
        company.setLabelText(context.resources.getString(R.string.company))
    }

    /**
     * Decides the view's visibility from showProfessionalInfo, then fills or hides each row on its
     * own. For example, a title of "Engineer" with a null company shows only the job row and its
     * divider.
     */
    fun displayProfessionalInfo (contactInfo : ContactInfoUiModel) {
        // The explicit null check is what lets the lines below read contactDetails without safe
        // calls.
        if (showProfessionalInfo(contactInfo) && contactInfo.contactDetails != null) {
            this.visibility = View.VISIBLE

            if (showJob(contactInfo.contactDetails)) {
                // The !! cannot throw here, because showJob returned true only for a non-null
                // title longer than zero.
                this.jobTitle.setValueText(contactInfo.contactDetails.jobTitle!!)
                showJobDivider()
            } else {
                this.jobTitle.hideRow()
            }

            if (showCompany(contactInfo.contactDetails)) {
                this.company.setValueText(contactInfo.contactDetails.companyTitle!!)
                showCompanyDivider()
            } else {
                this.company.hideRow()
            }
        } else {
            this.visibility = View.GONE
        }
    }

    private fun showJobDivider() {
        this.jobDivider.visibility = View.VISIBLE
    }

    private fun showCompanyDivider() {
        this.companyDivider.visibility = View.VISIBLE
    }

    private fun showJob(contactDetails: ContactDetails?) : Boolean {
        // Elvis binds tighter than >, so this reads (length ?: 0) > 0. A null details object or a
        // null title gives 0 and false, and so does an empty title.
        return contactDetails?.jobTitle?.length ?: 0 > 0
    }

    private fun showCompany(contactDetails: ContactDetails?) : Boolean {
        return contactDetails?.companyTitle?.length ?: 0 > 0
    }

    /**
     * True when at least one of the two rows would be filled. A null contactDetails makes both
     * checks false.
     */
    fun showProfessionalInfo (contactInfo: ContactInfoUiModel) : Boolean {
        return showJob(contactInfo.contactDetails) || showCompany(contactInfo.contactDetails)
    }
}
