/*
 * Value holder of strings used to compose an email: greeting text, client and agent names,
 * company, subject variants by email kind, a colour, and several links.
 */
package com.jallelio.myzap.domain.features.contact

data class Email(
    val defaultWelcomeMessage: String,
    val clientFirstName: String,
    val agentFirstName: String,
    val agentLastName: String,
    val compName: String,
    val signInLink: String,
    val emailType: String,
    val emailSubject: String,
    val emailMobileSubject: String,
    val emailReviewSubject: String,
    val primaryColor: String,
    val mobileAppUrl: String,
    val emailUrl: String,
    val passResetLink: String,
    val reviewUrl: String,
    val appDisplayUrl: String
)
