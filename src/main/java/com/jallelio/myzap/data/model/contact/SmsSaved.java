/*
 * Holds a raw status string; isSuccess is true only when it is non-null and contains the substring
 * "true".
 */
package com.jallelio.myzap.data.model.contact;

public class SmsSaved {

    private String smsSaved;

    public String getSmsSaved() {
        return smsSaved;
    }

    public boolean isSuccess() {
        return smsSaved != null && smsSaved.contains("true");
    }

    public void setSmsSaved(String smsSaved) {
        this.smsSaved = smsSaved;
    }
}
