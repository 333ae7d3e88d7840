/*
 * Carries one script's subject and description behind getters only; the class never sets either
 * field.
 */
package com.jallelio.myzap.data.model.scripts;

/**
 * One entry of the script library list.
 */
public class Script {
    private String subject;
    private String description;

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }
}
