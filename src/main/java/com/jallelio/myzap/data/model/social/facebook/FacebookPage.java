/*
 * Holds only the page id, exposed through a getter.
 */
package com.jallelio.myzap.data.model.social.facebook;

/**
 * A Facebook page the agent may post to.
 */
public class FacebookPage {
    private String id;

    public String getId() {
        return id;
    }
}
