/*
 * Holds the text, links and styling values used for a welcome email. The fields are private with
 * no setters or constructor, so they are populated only by something that writes the fields
 * directly. Getters expose part of them: the subject variants, the default message, links, email
 * type, primary color and company name.
 */
package com.jallelio.myzap.data.model.contact;

@SuppressWarnings({"unused", "WeakerAccess"})
public class WelcomeEmail {
    private String defaultWelcomeMessage;
    private String appDisplayUrl;
    private String compName;
    private String signInLink;
    private String emailMobileSubject;
    private String emailReviewSubject;
    private String emailSubject;
    private String clientFirstName;
    private String emailType;
    private String primaryColor;
    private String agentFirstName;
    private String passResetLink;
    private String emailUrl;
    private String reviewUrl;
    private String agentLastName;
    private String mobileAppUrl;

    public String getDefaultWelcomeMessage() {
        return defaultWelcomeMessage;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getEmailMobileSubject() {
        return emailMobileSubject;
    }

    public String getEmailReviewSubject() {
        return emailReviewSubject;
    }

    public String getEmailUrl() {
        return emailUrl;
    }

    public String getEmailType() {
        return emailType;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSignInLink() {
        return signInLink;
    }

    public String getPassResetLink() {
        return passResetLink;
    }

    public String getCompName() {
        return compName;
    }
}
