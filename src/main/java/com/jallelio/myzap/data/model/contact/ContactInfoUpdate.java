/*
 * Empty class that declares no fields or methods.
 */
package com.jallelio.myzap.data.model.contact;

public class ContactInfoUpdate {
}
