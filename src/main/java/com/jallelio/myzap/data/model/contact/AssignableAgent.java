/*
 * Holds an assignable agent's personnel id and name behind getters only; nothing in the class sets
 * them.
 */
package com.jallelio.myzap.data.model.contact;

/**
 * An agent the contact can be assigned to.
 */
public class AssignableAgent {
    private int personnelId;
    private String name;

    public int getPersonnelId() {
        return personnelId;
    }

    public String getName() {
        return name;
    }
}
