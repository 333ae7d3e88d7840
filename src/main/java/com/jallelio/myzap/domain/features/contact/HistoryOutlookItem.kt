package com.jallelio.myzap.domain.features.contact

/**
 * The default for createdDate reads receivedDateTime, which works only because that parameter is
 * declared earlier; 1,700 becomes 1,700,000, and type defaults to TYPE_OUTLOOK_GMAIL_ITEM.
 */
data class HistoryOutlookItem(
    override val type: Int = HistoryListItem.TYPE_OUTLOOK_GMAIL_ITEM, override val author: String,
    override val subject: String,
    override val body: String,
    override val emailType: String,
    override val isOutlook: Boolean,
    val toRecipients: List<String>,
    val ccRecipients: List<String>,
    val bccRecipients: List<String>,
    val receivedDateTime: Long,
    override val createdDate: Long = 1000 * receivedDateTime,
    val sentDateTime: Long,
    val conversationId: String
) : HistoryListItem
