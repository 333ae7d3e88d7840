/*
 * Shows a contact's address, email addresses and phone numbers, and turns taps on them into maps,
 * call or email screens. The init block inflates the layout and connects each list to its own
 * adapter, and each adapter reports taps back to this view as its listener. setContactInfo stores
 * the model and the load-script flag, fills the address row and replaces the adapters' lists. The
 * click handlers later read that stored state to build intents, so setContactInfo must run before
 * any row is tapped.
 */
package com.jallelio.myzap.prod.components.contact.display

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RowInfoDisplay
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity
import com.jallelio.myzap.prod.utils.UIUtils

class ContactInfoDisplay(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
    ContactInfoValueListener {

    /**
     * Both adapters start empty and are filled by setContactInfo; passing this routes their taps
     * to the handlers below.
     */
    private val emailAdapter = ContactInfoAdapter(mutableListOf(), "Other", this)
    private val phoneAdapter = ContactInfoAdapter(mutableListOf(), "Mobile", this)
    private val emailAddresses: RecyclerView
    private val mobileNumbers: RecyclerView
    internal val address: RowInfoDisplay
    /**
     * Null until setContactInfo runs; the phone handler checks for that before starting a call.
     */
    private var contactInfo: ContactInfoUiModel? = null
    /**
     * Passed on to the call screen and used to compute the email screen's last flag.
     */
    private var showLoadScript = false

    companion object {
        const val BASE_URL = "http://maps.google.co.in/maps?q="
    }

    init {
        // Because the layout is attached to this view, findViewById in the block searches the
        // inflated children, so the vals are assigned once here.
        LayoutInflater.from(context).inflate(R.layout.comp_contact_info_display, this, true).run {
            emailAddresses = findViewById(R.id.email_addresses_rv)
            mobileNumbers = findViewById(R.id.mobile_number_rv)
            address = findViewById(R.id.address)
        }
        emailAddresses.layoutManager = LinearLayoutManager(context)
        mobileNumbers.layoutManager = LinearLayoutManager(context)
        emailAddresses.adapter = emailAdapter
        mobileNumbers.adapter = phoneAdapter
        address.setLabelText(context.resources.getString(R.string.contact_section_address))
    }

    fun setContactInfo(contactInfo: ContactInfoUiModel, showLoadScript: Boolean) {
        this.contactInfo = contactInfo
        this.showLoadScript = showLoadScript
        address.run {
            // An address that is empty or only whitespace, such as "  ", hides the whole row
            // instead of showing a blank value.
            if (contactInfo.formattedAddress.trim().isNotEmpty()) {
                this.setValueText(contactInfo.formattedAddress)
                this.showDivider()
                // Tapping the address opens it in maps
                this.setValueOnClickListener {
                    // The address is URL encoded and appended to the query string.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$BASE_URL${Uri.encode(contactInfo.formattedAddress)}")))
                }
            } else {
                this.visibility = View.GONE
            }
        }
        // A null list leaves the adapter's previous contents in place rather than clearing them.
        if (contactInfo.contactInfoMono.contactAddress?.emailAddress != null) {
            emailAdapter.setList((contactInfo.contactInfoMono.contactAddress!!.emailAddress!!.toMutableList()))
        }
        if (contactInfo.contactInfoMono.contactPhone != null) {
            phoneAdapter.setList(contactInfo.contactInfoMono.contactPhone!!.phone.toMutableList())
        }
    }

    override fun onPhoneNumberClicked(phoneNumber: String) {
        // The call screen opens only when clientAgentId and scriptId are both present; otherwise
        // the tap does nothing.
        if (contactInfo != null &&
            ((contactInfo?.contactInfoMono!!.clientAgentId != null)
                    && (contactInfo?.contactInfoMono!!.scriptId != null))
        ) {
            context.startActivity(
                CallContactActivity.getIntent(
                    context,
                    contactInfo!!.contactInfoMono.clientAgentId!!, phoneNumber, contactInfo?.contactInfoMono?.followupDashboardQueueId,
                    contactInfo?.contactInfoMono?.scriptId!!, contactInfo?.contactInfoMono?.firstName,
                    contactInfo?.contactInfoMono?.lastName, contactInfo?.contactInfoMono?.fullName, false, showLoadScript
                )
            )
        }
    }

    override fun onEmailAddressClicked(emailAddress: String) {
        emailClickedAction(emailAddress)
    }

    private fun emailClickedAction(emailAddress: String) {
        // Contacts without a primary agent get an error toast instead of the email screen.
        if (contactInfo!!.contactInfoMono.hasPrimaryAgent) {
            // The last argument is true when scriptId is not 0 and showLoadScript is false:
            // scriptId 5 with showLoadScript false gives true, and with showLoadScript true gives
            // false.
            context.startActivity(
                EmailContactActivity.getIntent(
                    context,
                    contactInfo?.contactInfoMono?.agentSignature ?: "",
                    contactInfo?.contactInfoMono?.clientAgentId ?: 0,
                    contactInfo?.contactInfoMono?.followupDashboardQueueId ?: 0,
                    emailAddress,
                    contactInfo?.contactInfoMono?.scriptId ?: 0,
                    contactInfo?.contactInfoMono?.fullName ?: "",
                    contactInfo?.contactInfoMono?.isUsaa ?: false,

                    (contactInfo?.contactInfoMono?.scriptId != 0 && !showLoadScript)
                )
            )

        } else {
            displayError(R.string.err_secondary_agent)
        }
    }


    /**
     * Looks up the message text from its resource id and shows it as a centered toast.
     */
    private fun displayError(msgId: Int) {
        UIUtils.showCenterToast(context, resources.getString(msgId))

    }

}
