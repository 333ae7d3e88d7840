/*
 * Holds one lead's display fields; most are nullable, while acceptedDate, hasEmailContact and
 * systemTags must always be present.
 */
package com.jallelio.myzap.data.model.newlead

import com.jallelio.myzap.domain.features.contact.ClientAgentTag

data class LeadDisplays(

        val acceptedDate: String,

        val clientAgentId: String?,

        val zapScore: String?,

        val lastLoginDate: String?,

        val leadSource: String?,

        val profileNote: String?,

        val hasPhoneContact: Boolean?,

        val clientName: String?,

        val clientAgentTags: List<ClientAgentTag>?,

        val medianPrice: String?,

        val hasEmailContact: Boolean,

        val systemTags: List<String>
) {
    /**
     * Time filter codes for requests; the ALL choice is -1, which keeps it apart from the positive
     * frame values 7, 30 and 90.
     */
    companion object {
        const val REQUEST_FILTER_TIME_ALL = -1
        const val REQUEST_FILTER_TIME_FRAME_7 = 7
        const val REQUEST_FILTER_TIME_FRAME_30 = 30
        const val REQUEST_FILTER_TIME_FRAME_90 = 90
    }
}
