/*
 * Response whose typed payload is the nested Data, which carries an email subject and an email
 * URL; both start null, and nothing here checks or fills them.
 */
package com.jallelio.myzap.data.model.shareapp;

import com.jallelio.myzap.data.model.Response;

public class EmailContentResponse extends Response<EmailContentResponse.Data> {

    /**
     * Nested data type
     */
    public static class Data {
        private String emailMobileSubject;
        private String emailUrl;

        public String getEmailMobileSubject() {
            return emailMobileSubject;
        }

        public void setEmailMobileSubject(String emailMobileSubject) {
            this.emailMobileSubject = emailMobileSubject;
        }

        public String getEmailUrl() {
            return emailUrl;
        }

        public void setEmailUrl(String emailUrl) {
            this.emailUrl = emailUrl;
        }
    }
}
