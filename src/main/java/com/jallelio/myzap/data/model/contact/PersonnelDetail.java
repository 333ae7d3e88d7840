/*
 * Contact model bean with no properties, marked for Parceler bean serialization.
 */
package com.jallelio.myzap.data.model.contact;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class PersonnelDetail {
}
