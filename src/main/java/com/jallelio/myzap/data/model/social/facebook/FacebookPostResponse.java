/*
 * Wraps a response whose payload holds a single Facebook post, reached through
 * getData().getFacebookPost().
 */
package com.jallelio.myzap.data.model.social.facebook;

import com.jallelio.myzap.data.model.Response;

public class FacebookPostResponse extends Response<FacebookPostResponse.Data> {
    /**
     * Only checks the payload; the post inside it may still be null.
     */
    public boolean hasData() {
        return getData() != null;
    }

    public static class Data{
        FacebookPost facebookPost;

        public FacebookPost getFacebookPost() {
            return facebookPost;
        }

        public void setFacebookPost(FacebookPost facebookPost) {
            this.facebookPost = facebookPost;
        }
    }
}
