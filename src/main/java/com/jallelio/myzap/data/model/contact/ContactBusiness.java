package com.jallelio.myzap.data.model.contact;

/**
 * Payload of the contact business reply; no caller reads its fields.
 */
public class ContactBusiness {
}
