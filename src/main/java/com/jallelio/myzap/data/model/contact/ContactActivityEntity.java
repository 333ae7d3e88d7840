/*
 * Abstract base exposing an int view type; it declares the codes 11, 12 and 13.
 */
package com.jallelio.myzap.data.model.contact;

public abstract class ContactActivityEntity {
    public static final int SAVED_HOMES = 11;
    public static final int SAVED_SEARCH = 12;
    public static final int VIEWED = 13;

    public abstract int getViewType();
}
