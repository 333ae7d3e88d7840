/*
 * Manages three phone-number entry views inflated from one layout. The add button reveals hidden
 * entries, and each entry's remove button clears and hides that entry. The order of the entries
 * list fixes the slots (first, second, third) that the model-writing methods map onto primary,
 * second and third phone fields, or onto partner and edit-model phone lists. The add button, the
 * remove listeners and refreshAddButtonVisibility all read the entries' visibility to decide
 * whether another entry can still be shown.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.ContactPhone;
import com.jallelio.myzap.data.model.contact.Phone;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PhoneNumbersDep extends LinearLayout implements OnClickListener {

    /**
     * Shown while at least one entry is hidden; onClick reveals the next hidden entry.
     */
    private TextView mAddButton;
    /**
     * Position in this list is the slot index used by every update method, so the entries must
     * stay added in first, second, third order.
     */
    private List<PhoneNumberEntry> entries;

    public PhoneNumbersDep(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.comp_phone_numbers_dep, this, true);
        PhoneNumberEntry phoneNum1 = findViewById(R.id.phone_number_entry_1);
        // hide remove button for the first entry
        phoneNum1.hideRemoveButton();
        PhoneNumberEntry phoneNum2 = findViewById(R.id.phone_number_entry_2);
        PhoneNumberEntry phoneNum3 = findViewById(R.id.phone_number_entry_3);
        mAddButton = view.findViewById(R.id.add_phone_number);
        mAddButton.setOnClickListener(this);

        entries = new ArrayList<>();
        entries.add(phoneNum1);
        entries.add(phoneNum2);
        entries.add(phoneNum3);

        // Every entry gets this listener, the first included; the first entry's remove button is
        // only hidden, not unwired.
        for (PhoneNumberEntry phoneNumberEntry : entries) {
            phoneNumberEntry.getRemoveButton().setOnClickListener(v -> {
                phoneNumberEntry.removePhone();
                phoneNumberEntry.setVisibility(View.GONE);
                // After a removal the add button is made visible only while some entry is still
                // shown; if this was the last visible entry, the add button keeps the visibility
                // it had.
                if(!isAllPhonesHidden()) mAddButton.setVisibility(View.VISIBLE);
            });
        }
    }

    public List<PhoneNumberEntry> getEntries() {
        return entries;
    }

    /**
     * Reveals the first entry in list order that is not VISIBLE, then recomputes the add button.
     * Example: with the first entry shown and the other two GONE, a click shows the second; two of
     * three are then visible, so the add button stays.
     */
    public void onClick(View v) {
        for (PhoneNumberEntry phoneNumberEntry : entries) {
            if(phoneNumberEntry.getVisibility() != View.VISIBLE) {
                phoneNumberEntry.setVisibility(View.VISIBLE);
                break;
            }
        }
        refreshAddButtonVisibility();
    }


    /**
     * Stops at the first entry whose validate fails; hidden entries are checked too, since the
     * loop ignores visibility.
     */
    public boolean validate() {
        for (PhoneNumberEntry entry : entries) {
            if (!entry.validate()) return false;
        }
        return true;
    }

    public boolean isEmpty(){
        for (PhoneNumberEntry entry : entries) {
            if (!entry.isEmpty()) return false;
        }
        return true;
    }

    /**
     * A null model is ignored, and empty entries are skipped, so their slots keep whatever the
     * model already held rather than being cleared.
     */
    public void updateModel(ContactCreate model) {
        if (model == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            PhoneNumberEntry entry = entries.get(i);
            if (!entry.isEmpty()) {
                if (i == 0) {
                    // The stored number is the formatted text after
                    // StringUtils.removeAllNonAlphaNumeric, not the formatted string itself.
                    model.setPrimaryTelephoneNumber(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    model.setPrimaryPhoneType(entry.getPhoneTypeVal());
                } else if (i == 1 ) {
                    model.setTelephoneNumber2(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    model.setPhoneType2(entry.getPhoneTypeVal());
                } else if (i == 2) {
                    model.setTelephoneNumber3(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    model.setPhoneType3(entry.getPhoneTypeVal());
                }
            }
        }
    }

    /**
     * Same slot mapping as updateModel, but each setter writes to the ContactCreate returned by
     * getContactCreate.
     */
    public void updateContactCreateUiModel(ContactCreateUiModel model) {
        if (model == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            PhoneNumberEntry entry = entries.get(i);
            if (!entry.isEmpty()) {
                if (i == 0) {
                    model.getContactCreate().setPrimaryTelephoneNumber(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    model.getContactCreate().setPrimaryPhoneType(entry.getPhoneTypeVal());
                } else if (i == 1) {
                    model.getContactCreate().setTelephoneNumber2(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    model.getContactCreate().setPhoneType2(entry.getPhoneTypeVal());
                } else if (i == 2) {
                    model.getContactCreate().setTelephoneNumber3(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    model.getContactCreate().setPhoneType3(entry.getPhoneTypeVal());
                }
            }
        }
    }

    /**
     * Partners have only primary and secondary phone fields, so the third entry is never written;
     * type values come from getPhoneTypeValPartner instead of getPhoneTypeVal.
     */
    public void updatePartner(ContactPartner partner) {
        if (partner == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            PhoneNumberEntry entry = entries.get(i);
            if (!entry.isEmpty()) {
                if (i == 0) {
                    partner.setPrimaryPhone(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    partner.setPrimaryPhoneType(entry.getPhoneTypeValPartner());
                } else if (i == 1) {
                    partner.setSecondaryPhone(StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber()));
                    partner.setSecondaryPhoneType(entry.getPhoneTypeValPartner());
                }
            }
        }
    }

    /**
     * Pairs each entry with the existing phone at the same index in contactInfo, which is
     * dereferenced and so must not be null. Example: two existing phones, the second entry removed
     * and the third left empty give the first phone with delete false, the second phone's old
     * number with delete true, and the third dropped.
     */
    public ContactPhone updateEditModel(ContactInfo contactInfo) {
        ArrayList<Phone> phones = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            PhoneNumberEntry entry = entries.get(i);
            String phoneNumber = StringUtils.removeAllNonAlphaNumeric(entry.getFormattedPhoneNumber());
            Phone phone = new Phone();
            phone.setContact(phoneNumber);
            phone.setContactType(entry.getPhoneTypeVal());

            // check if contact phone existed
            ContactPhone contactPhone = contactInfo.getContactPhone();
            if (contactPhone != null) {
                List<Phone> listPhones = contactPhone.getPhone();
                // Entries past the end of the existing list are treated as new phones and get
                // neither a contactId nor a delete flag.
                if (listPhones != null && listPhones.size() > i) {
                    Phone selectedPhone = listPhones.get(i);
                    if (selectedPhone.getContactId() != null) {
                        phone.setContactId(selectedPhone.getContactId());
                    }
                    if (entry.isRemoved()) {
                        String oldPhoneNumber = selectedPhone.getContact();
                        if (!TextUtils.isEmpty(oldPhoneNumber)) {
                            // edit mode, delete existing phone
                            phone.setContact(StringUtils.removeAllNonAlphaNumeric(oldPhoneNumber));
                        }
                        phone.setDelete(true);
                    } else {
                        phone.setDelete(false);
                    }
                }
            }
            // if phone is added or changed
            if (phoneNumber.trim().length() > 0 || phone.isDelete()) {
                // Kept only with a non-blank number or a delete flag, so an empty entry with
                // nothing to delete is left out.
                phones.add(phone);
            }
        }
        ContactPhone contactPhone = new ContactPhone();
        contactPhone.setPhone(phones);
        return contactPhone;
    }

    /**
     * The add button stays visible while fewer than all entries are VISIBLE, and is hidden once
     * all three are shown.
     */
    public void refreshAddButtonVisibility() {
        int visibleCount = 0;
        for (PhoneNumberEntry phoneNumberEntry : entries) {
            if(phoneNumberEntry.getVisibility() == VISIBLE) visibleCount++;
        }
        if(visibleCount < entries.size()) mAddButton.setVisibility(VISIBLE);
        else mAddButton.setVisibility(GONE);
    }

    /**
     * INVISIBLE counts as hidden here, the same as GONE.
     */
    private boolean isAllPhonesHidden() {
        for (PhoneNumberEntry phoneNumberEntry : entries) {
            if(phoneNumberEntry.getVisibility() == VISIBLE) return false;
        }
        return true;
    }
}
