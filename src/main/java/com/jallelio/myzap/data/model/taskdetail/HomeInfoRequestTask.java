/*
 * Extends TaskDetail with one flag, propertyBased, which defaults to false; its getter uses the
 * get prefix rather than is.
 */
package com.jallelio.myzap.data.model.taskdetail;

public class HomeInfoRequestTask extends TaskDetail {
    private static final String TAG = "HomeRequestResponse";

    private boolean propertyBased;


    public boolean getPropertyBased() {
        return propertyBased;
    }

    public void setPropertyBased(boolean propertyBased) {
        this.propertyBased = propertyBased;
    }
}
