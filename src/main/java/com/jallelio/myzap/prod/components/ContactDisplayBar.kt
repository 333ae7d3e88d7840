/*
 * A LinearLayout that inflates a bar of call, text, email and touch point buttons and enables them
 * to match the bound contact. Construction inflates the layout, finds the buttons and disables all
 * of them. bindContact stores the contact's phone and email lists. It then enables call and text
 * only when phones exist, email only when emails exist, and the touch point button only for a
 * non-null contact. Disabled buttons are dimmed to 0.75 alpha.
 */
package com.jallelio.myzap.prod.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.EmailAddress
import com.jallelio.myzap.domain.features.contact.Phone
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.UIUtils

class ContactDisplayBar constructor(context: Context, attrs: AttributeSet)
    : LinearLayout(context,
        attrs) {

    lateinit var callButton: Button
    lateinit var emailButton: Button
    lateinit var textButton: Button
    lateinit var touchPointButton: Button

    lateinit var phones: List<Phone>
    lateinit var emails: List<EmailAddress>
    lateinit var contact: ContactInfoUiModel

    /**
     * Inflation must happen during construction, because every other method uses the lateinit
     * buttons.
     */
    init {
        init(context)
    }

    fun disableAllButtons() {
        UIUtils.disableButton(callButton, 120)
        UIUtils.disableButton(emailButton, 120)
        UIUtils.disableButton(textButton, 120)
        UIUtils.disableButton(touchPointButton, 120)
        callButton.isEnabled = false
    }

    private fun init(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.comp_contact_bar, this, true)
        callButton = root.findViewById(R.id.call_button)
        emailButton = root.findViewById(R.id.email_button)
        textButton = root.findViewById(R.id.text_button)
        touchPointButton = root.findViewById(R.id.touchpoint_button)

        // Starting with empty lists lets bindContact(null) check isNotEmpty even if no contact was
        // ever bound.
        phones = ArrayList()
        emails = ArrayList()

        setNoteEnabled(false)
        setEmailEnabled(false)
        setPhoneEnabled(false)
    }

    private fun setButtonEnabled(button: View?, enable: Boolean) {
        button?.isEnabled = enable
        button?.alpha = if (enable) 1f else 0.75f
    }

    private fun setPhoneEnabled(enable: Boolean) {
        setButtonEnabled(callButton, enable)
        setButtonEnabled(textButton, enable)
    }

    private fun setEmailEnabled(enable: Boolean) {
        setButtonEnabled(emailButton, enable)
    }

    private fun setNoteEnabled(enable: Boolean) {
        setButtonEnabled(touchPointButton, enable)
    }

    /**
     * A null contact leaves the previous contact, phones and emails as they were, so call, text
     * and email keep their last state and only touch point turns off. Until a non-null bind,
     * reading contact throws.
     */
    fun bindContact(contact: ContactInfoUiModel?) {
        contact?.let {
            this.contact = it
            // A null email or phone list clears the previous contact's list.
            emails = it.contactInfoMono.contactAddress?.emailAddress ?: ArrayList()
            phones = it.contactInfoMono.contactPhone?.phone ?: ArrayList()
        }

        setPhoneEnabled(phones.isNotEmpty())
        setEmailEnabled(emails.isNotEmpty())
        setNoteEnabled(contact != null)
    }
}
