/*
 * A stateless bean, so parcelling it carries only its identity key.
 */
package com.jallelio.myzap.data.model.contact;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Contactmessage {


    public Contactmessage() {
    }
}
