/*
 * Empty Parceler bean; parceling carries only its instance identity.
 */
package com.jallelio.myzap.data.model.contact;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
@SuppressWarnings({"unused", "WeakerAccess"})
public class TransactionList {
}
