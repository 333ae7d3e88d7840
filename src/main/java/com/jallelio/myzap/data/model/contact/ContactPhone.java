package com.jallelio.myzap.data.model.contact;

import org.parceler.Parcel;

import java.util.List;

@Parcel(Parcel.Serialization.BEAN)
public class ContactPhone {
    private List<Phone> phone;

    public List<Phone> getPhone() {
        return phone;
    }

    public void setPhone(List<Phone> phone) {
        this.phone = phone;
    }

    public ContactPhone() {
    }
}
