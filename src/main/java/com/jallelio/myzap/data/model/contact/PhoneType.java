/*
 * Phone type labels as String constants, with ALL_VALUES listing all three in order.
 */
package com.jallelio.myzap.data.model.contact;

public @interface PhoneType {
    String Mobile = "Mobile";
    String Work = "Work";
    String Home = "Home";

    String[] ALL_VALUES = new String[]{
            Mobile, Work, Home
    };
}
