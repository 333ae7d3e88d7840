package com.jallelio.myzap.domain.features.contact

/**
 * Data model for a miscellaneous contact history item
 */
data class HistoryMiscItem(
    override val type: Int = HistoryListItem.TYPE_MISC_ITEM,
    override val author: String,
    override val subject: String,
    override val body: String,
    override val emailType: String,
    override val createdDate: Long,
    override val isOutlook: Boolean,
    val createDateString: String,
    val noteId: String,
    val messageType: Int,
    val isPhoneCall: Int,
    val isSuccessfulPhone: Int,
    val journalEntryType: String,
    val id: Int,
    val admin: Boolean
) : HistoryListItem
