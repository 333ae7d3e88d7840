package com.jallelio.myzap.data.model.contact;

/**
 * Payload of the remove-contact reply; callers read only the envelope's status.
 */
public class ContactRemove {
}
