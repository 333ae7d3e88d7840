/*
 * Wraps a lead list with its total count, defaulting to 0 and an empty list.
 */
package com.jallelio.myzap.data.model.newlead

import com.jallelio.myzap.data.model.Response

class LeadResponse : Response<LeadResponse.Data>() {
    data class Data(
        val totalCount: Int = 0,

        val leadDisplays: List<LeadDisplays> = emptyList()
    )
}
