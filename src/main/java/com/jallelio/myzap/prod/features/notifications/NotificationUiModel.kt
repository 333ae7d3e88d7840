/*
 * Holds one notification's display data as a data class, so equals, hashCode and copy cover every
 * constructor property; notificationRead is the only one that can change afterwards.
 */
package com.jallelio.myzap.prod.features.notifications

import java.util.Date

data class NotificationUiModel(
        val id: Int,
        val personnelId: Int,
        val clientId: Int,
        val clientAgentId: Int,
        val notificationType: Int,
        val notificationTypeString: String,
        var notificationRead: Boolean,
        val subject: String,
        val recordId: Int,
        val recordDetails: String,
        val sentDate: Date,
        val sentDateString: String,
        val name: String,
        val address: String,
        val clickable: Boolean,
        val notificationUnreadBarVisibility: Int,
        val buttonChevronVisibility: Int) {

    /**
     * Set once at construction by an exact, case-sensitive match with NEW_LEADS; it is left out of
     * equals and hashCode.
     */
    val isTypeNewLead: Boolean = "NEW_LEADS" == notificationTypeString
}
