/*
 * Holds the values used to compose an email, such as subjects, links, a colour, names and a
 * welcome message. The fields are private, with no setters and no constructor arguments, so they
 * stay null unless filled by reflection.
 */
package com.jallelio.myzap.data.model.contact;

public class Email {
  private String clientFirstName;
  private String defaultWelcomeMessage;
  private String emailSubject;
  private String emailMobileSubject;
  private String emailReviewSubject;
  private String emailUrl;
  private String emailType;
  private String primaryColor;
  private String signInLink;
  private String passResetLink;
  private String compName;
  private String reviewUrl;
  private String mobileAppUrl;
  private String agentFirstName;
  private String agentLastName;
  private String appDisplayUrl;

  public String getClientFirstName() { return clientFirstName; }

  /**
   * True only for a non-null message of at least one character. "" gives false, while " " gives
   * true because the text is not trimmed.
   */
  public boolean hasDefaultWelcomeMessage() {
    return defaultWelcomeMessage != null && defaultWelcomeMessage.length() > 0;
  }

  public String getDefaultWelcomeMessage() { return defaultWelcomeMessage; }

  public String getEmailSubject() { return emailSubject; }

  public String getEmailMobileSubject() { return emailMobileSubject; }

  public String getEmailReviewSubject() { return emailReviewSubject; }

  public String getEmailUrl() { return emailUrl; }

  public String getEmailType() { return emailType; }

  public String getPrimaryColor() { return primaryColor; }

  public String getSignInLink() {
    return signInLink;
  }

  public String getPassResetLink() { return passResetLink;  }

  public String getCompName() { return compName; }

  public String getReviewUrl() { return reviewUrl; }

  public String getMobileAppUrl() { return mobileAppUrl; }

  public String getAgentFirstName() { return agentFirstName; }

  public String getAgentLastName() { return agentLastName; }
}
