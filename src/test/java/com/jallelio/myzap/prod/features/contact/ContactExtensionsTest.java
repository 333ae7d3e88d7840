/*
 * Checks, from Java, a ContactInfo's compliance flags, its selected and primary phone and email
 * lookups, and the date in its out-of-compliance tooltip. Each test builds one contact and then
 * changes it in place, so later assertions see the earlier setters.
 */
package com.jallelio.myzap.prod.features.contact;

import com.jallelio.myzap.data.model.contact.Address;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.ContactPhone;
import com.jallelio.myzap.data.model.contact.EmailAddress;
import com.jallelio.myzap.data.model.contact.Phone;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The contact helpers as the Java screens call them, through the ContactExtensionsKt facade.
 */
public class ContactExtensionsTest {

    /**
     * Builds a ContactInfo from the constructor value 5 with only its LR compliance set; null
     * leaves compliance unset, which the first test expects to count as in compliance.
     */
    private static ContactInfo contact(Integer compliance) {
        ContactInfo info = new ContactInfo(5);
        info.setLrCompliance(compliance);
        return info;
    }

    @Test
    public void complianceZeroIsRedAndOneIsNearlyOut() {
        // Expected thresholds: 0 is both red and out of compliance, 1 is out but not red, and 2
        // and null are neither.
        assertTrue(ContactExtensionsKt.isOutOfComplianceRed(contact(0)));
        assertTrue(ContactExtensionsKt.isOutOfCompliance(contact(1)));
        assertFalse(ContactExtensionsKt.isOutOfComplianceRed(contact(1)));
        assertFalse(ContactExtensionsKt.isOutOfCompliance(contact(2)));
        assertFalse(ContactExtensionsKt.isOutOfCompliance(contact(null)));
    }

    @Test
    public void selectedPhoneAndEmailFallBackToTheFirstEntries() {
        ContactInfo info = contact(null);
        Phone phone = new Phone();
        phone.setContact("512-555-0100");
        ContactPhone contactPhone = new ContactPhone();
        contactPhone.setPhone(Collections.singletonList(phone));
        info.setContactPhone(contactPhone);
        EmailAddress blank = new EmailAddress();
        blank.setContact("");
        EmailAddress second = new EmailAddress();
        second.setContact("ann@b.co");
        Address address = new Address();
        address.setEmailAddress(Arrays.asList(blank, second));
        info.setContactAddress(address);

        // No selected number is set yet, so the first phone entry's text is expected; once a
        // selected number is set it takes precedence over the list.
        assertEquals("512-555-0100", ContactExtensionsKt.getSelectedPhoneNumberExt(info));
        info.setSelectedPhoneNumber("512-555-0199");
        assertEquals("512-555-0199", ContactExtensionsKt.getSelectedPhoneNumberExt(info));
        // Blank addresses are skipped, so the first real address is the primary one.
        assertEquals("ann@b.co", ContactExtensionsKt.getPrimaryEmailExt(info));
        // With the address removed there is no email list at all, and the primary email is then
        // expected to be null rather than an error.
        info.setContactAddress(null);
        assertNull(ContactExtensionsKt.getPrimaryEmailExt(info));
        // The selected email is read back while the address is null, so it does not depend on the
        // email list.
        info.setSelectedEmail("lee@b.co");
        assertEquals("lee@b.co", ContactExtensionsKt.getSelectedEmailExt(info));
    }

    @Test
    public void tooltipDateIsTheTextAfterTheCompliancePrefix() {
        ContactInfo info = contact(0);
        // Traced: the text after the out-of-compliance prefix of this tooltip is "05/01/24", the
        // expected date; the same text must also be recognised as an out-of-compliance tooltip.
        info.setComplianceToolTip("Out of compliance, contact was needed by 05/01/24");
        assertTrue(ContactExtensionsKt.isComplianceToolTipOOCExt(info));
        assertEquals("05/01/24", ContactExtensionsKt.getDateFromTooltipOOCExt(info));
    }
}
