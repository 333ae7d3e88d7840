/*
 * Describes one dashboard count tile: a title, the number shown and a mutable isSelected flag; the
 * companion holds five label constants.
 */
package com.jallelio.myzap.prod.features.dashboard

data class Bucket(
    val title: String,
    val number: Int,
    var isSelected: Boolean = false) {

    companion object {
        const val NEW_LEADS = "NEW LEADS"
        const val UPDATES_DUE = "UPDATES DUE"
        const val MEETINGS = "MEETINGS"
        const val REMINDERS = "REMINDERS"
        const val REQUESTS = "REQUESTS"
    }
}
