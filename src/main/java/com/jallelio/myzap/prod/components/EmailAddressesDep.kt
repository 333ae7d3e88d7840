package com.jallelio.myzap.prod.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jallelio.myzap.data.model.contact.ContactEmail
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.contact.EmailAddress
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.ValidationUtils

import java.util.LinkedList

/**
 * A view consisting of three RemovableTextEntry views, which stay mostly hidden until the user clicks on a "+ Email" button.
 */
@Deprecated(message = "Please use EmailAddress.kt component instead")
class EmailAddressesDep: LinearLayout,View.OnClickListener {
    /**
     * Order matches the layout's three entries and is the position used to pair each entry with an
     * existing address when building the model.
     */
    lateinit var entries: MutableList<RemovableTextEntry>
        private set
    private lateinit var addButton: TextView
    private val errorText: String

    companion object {
        private var CONTACT_TYPE_PRIMARY = "primary"
        private var CONTACT_TYPE_OTHER = "other"
    }

    /**
     * Children are inflated here, but entries and addButton are only assigned in onFinishInflate,
     * so no public method may run before inflation finishes.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context,attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.comp_email_addresses_dep, this,true)
        orientation = LinearLayout.VERTICAL
        errorText = resources.getString(R.string.create_contact_err_email)
    }

    // Initialize our three email entries and set up their "delete" button behavior
    override fun onFinishInflate() {
        super.onFinishInflate()
        val emailOne = findViewById<RemovableTextEntry>(R.id.email_address_1)
        val emailTwo = findViewById<RemovableTextEntry>(R.id.email_address_2)
        val emailThree = findViewById<RemovableTextEntry>(R.id.email_address_3)

        addButton = findViewById(R.id.add_email)
        addButton.setOnClickListener(this)

        entries = mutableListOf()
        entries.add(emailOne)
        entries.add(emailTwo)
        entries.add(emailThree)

        for(entry in entries) {
            entry.removeButton.setOnClickListener {
                // Clearing the text makes a hidden entry count as empty, so validation and the
                // model treat it as removed.
                entry.text = ""
                entry.visibility = View.GONE
                if(!isAllEmailsHidden()) {
                    addButton.visibility = View.VISIBLE
                }
                // Hiding an entry can change which visible entry comes first, so the hints must be
                // reassigned.
                refreshEmailEntriesType()
            }
        }
    }

    // When the user hits "+ Email," make the next hidden view appear on the screen
    override fun onClick(v: View) {
        for(entry in entries) {
            // Always reveals the first hidden entry in list order, not the one most recently
            // removed.
            if(entry.visibility != View.VISIBLE) {
                entry.visibility = View.VISIBLE
                break
            }
        }
        refreshAddButtonVisibility()
        refreshEmailEntriesType()
    }

    // Determine whether all entries are empty
    fun isEmpty(): Boolean {
        for(entry in entries) {
            if(!entry.isEmpty())
                return false
        }
        return true
    }

    fun getEntrySize(): Int {
        return entries.size
    }

    // Determine whether the "+ Email" button should be visible on the screen
    fun refreshAddButtonVisibility() {
        var count = 0
        for(entry in entries) {
            if(entry.visibility == View.VISIBLE) {
                count++
            }
        }
        // With two of three entries visible the button stays; with all three visible it is hidden.
        if(count < entries.size) {
            addButton.visibility = View.VISIBLE
        } else {
            addButton.visibility = View.GONE
        }
    }

    // Validate whatever email addresses the user has entered
    fun validate(): Boolean {
        // Stops at the first invalid entry, so only that one shows an error.
        for(entry in entries) {
            if(!validate(entry)) {
                return false
            }
        }
        return true
    }

    // Validate a single email entry
    fun validate(email: RemovableTextEntry): Boolean {
        // Blank or hidden entries pass, and the address is trimmed before it is checked.
        if(email.text.trim().isNotEmpty() && email.visibility == View.VISIBLE) {
            if (!ValidationUtils.isValidEmailAddress(email.text.trim())) {
                email.showError(errorText)
                return false
            }
        }
        return true
    }

    // Overwrite an EmailAddress model with the values the user just entered
    fun updateEmailAddressModel(contactInfo: ContactInfo?): ContactEmail {
        // A null contactInfo yields an empty email list.
        val emails = LinkedList<EmailAddress>()

        if(contactInfo != null) {
            var oldEmails: List<EmailAddress>? = LinkedList()
            if (contactInfo.contactAddress != null) {
                oldEmails = contactInfo.contactAddress.emailAddress
            }

            // Entry i is paired with old email i, so contact IDs follow screen position and not
            // content.
            for (i in 0 until entries.size) {
                val entry = entries[i]
                val email = EmailAddress()
                email.contact = entry.text.trim()

                // Assign the proper contact ID to the parsed email
                if (i < oldEmails!!.size) {
                    val contactId = oldEmails[i].contactId
                    if (contactId != null) {
                        email.contactId = contactId
                    }

                    // If the entry was cleared, keep the old address and indicate to the endpoint that it should be deleted
                    if (entry.isEmpty()) {
                        val oldEmail = oldEmails[i].contact
                        if (!TextUtils.isEmpty(oldEmail)) {
                            email.contact = oldEmail
                        }
                        email.isDelete = true
                    } else {
                        email.isDelete = false
                    }
                }

                // Add the email to the models list if it's not empty
                if (entry.text.length > 0 || email.isDelete) {
                    emails.add(email)
                }
            }
        }

        // The first email that is kept is marked "primary", the rest "other"
        val primary = emails.firstOrNull { !it.isDelete } ?: emails.firstOrNull()
        for(email in emails) {
            email.contactType = if(email === primary) CONTACT_TYPE_PRIMARY else CONTACT_TYPE_OTHER
        }

        val contactEmail = ContactEmail()
        contactEmail.emails = emails
        return contactEmail
    }

    // Reassign the hint text so the first visible entry reads as the main email
    // and every entry after it as another email
    private fun refreshEmailEntriesType() {
        // Ends one past the first visible entry. If entry 2 is first visible, index is 2 and entry
        // 3 gets the "other" hint. If none is visible, index equals the size and no hint changes.
        var index = 0
        for(entry in entries) {
            index++
            if(entry.visibility == View.VISIBLE) {
                entry.setHint(R.string.create_contact_email)
                break
            }
        }
        for(i in index until entries.size) {
            entries[i].setHint(R.string.other_contact_email)
        }
    }

    private fun isAllEmailsHidden(): Boolean {
        for(entry in entries) {
            if(entry.visibility == View.VISIBLE)
                return false
        }
        return true
    }
}
