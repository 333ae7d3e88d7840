/*
 * Firebase Cloud Messaging notification constants: group id and key, message keys, notification
 * ids, and the primary channel's id and name.
 */
package com.jallelio.myzap.prod.service

object Constants {


    object FCM {

        const val GROUP_ID = 0

        const val GROUP_KEY = "GROUP_KEY"

        const val INTERCOM_KEY = "intercom_push_key"

        const val GENERAL_MESSAGE = "general_message"

        const val NOTIFICATION_ID_RFI = 1

        const val NOTIFICATION_ID_SHOWING = 3

        const val PRIMARY_CHANNEL = "default"
        const val PRIMARY_CHANNEL_NAME = "Primary Channel"
    }
}
