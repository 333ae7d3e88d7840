/*
 * Pairs a number with its type label; the package-private fields are set directly from within the
 * same package, as MlsAgentInfo's parcel wrapper does.
 */
package com.jallelio.myzap.data.model.taskdetail;

/**
 * One phone number of a listing agent, with its type label (for example "Office").
 */
public class PhoneNumber {
    String type;
    String number;

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
