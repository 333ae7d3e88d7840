/*
 * Fieldless bean for Parceler; its wrapper writes only an identity int.
 */
package com.jallelio.myzap.data.model.contact;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Appointment {

}
