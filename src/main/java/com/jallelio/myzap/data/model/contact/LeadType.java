/*
 * Lead type labels; ALL_VALUES orders them Agent, Team, Broker, unlike the declaration order.
 */
package com.jallelio.myzap.data.model.contact;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LeadType {
    String Agent = "Agent";
    String Broker = "Broker";
    String Team = "Team";

    String[] ALL_VALUES = new String[]{
            Agent, Team, Broker
    };
}
