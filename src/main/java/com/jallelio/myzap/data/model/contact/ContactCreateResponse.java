/*
 * Empty class; it declares no fields or methods and carries no data.
 */
package com.jallelio.myzap.data.model.contact;

public class ContactCreateResponse {
}
