/*
 * Response subtype whose nested Data payload class declares no fields or methods.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.model.Response;

public class ContactNote extends Response<ContactNote.Data> {

    public static class Data {

    }
}
