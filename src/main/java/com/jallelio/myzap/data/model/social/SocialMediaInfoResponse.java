/*
 * Response wrapper whose typed Data payload holds one SocialMediaInfo.
 */
package com.jallelio.myzap.data.model.social;

import com.jallelio.myzap.data.model.Response;

public class SocialMediaInfoResponse extends Response<SocialMediaInfoResponse.Data> {

    /**
     * Nested data type
     */
    public static class Data {
        /**
         * Package-private, so classes in this package can assign it directly without going through
         * the setter.
         */
        SocialMediaInfo socialMedia;

        public SocialMediaInfo getSocialMedia() {
            return socialMedia;
        }

        public void setSocialMedia(SocialMediaInfo socialMedia) {
            this.socialMedia = socialMedia;
        }
    }
}
