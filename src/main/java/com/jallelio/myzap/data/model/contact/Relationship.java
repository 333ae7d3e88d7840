/*
 * Contact relationship status labels, with ALL_VALUES listing all five in declaration order.
 */
package com.jallelio.myzap.data.model.contact;

public @interface Relationship {

    String New = "New";
    String Hot = "Hot";
    String Incubating = "Incubating";
    String Cold = "Cold";
    String Closed = "Closed";

    String[] ALL_VALUES = new String[]{
            New, Hot, Incubating, Cold, Closed
    };
}
