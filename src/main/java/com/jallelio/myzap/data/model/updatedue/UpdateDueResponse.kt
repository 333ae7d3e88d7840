/*
 * Types the generic Response with an update-due payload.
 */
package com.jallelio.myzap.data.model.updatedue

import com.jallelio.myzap.data.model.Response

class UpdateDueResponse : Response<UpdateDueResponse.Data>() {

    /**
     * Data() means zero count, no entries.
     */
    data class Data(
        val totalCount: Int = 0,
        val updateDueDisplays: List<UpdateDueDisplays> = emptyList()
    )
}
