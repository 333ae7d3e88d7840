/*
 * Response body whose Data payload carries zapScoreData as a plain list of strings.
 */
package com.jallelio.myzap.domain.features.contact

import com.syvifen.dragon.core.api.ApiResponseBody

class ContactZapScoreData : ApiResponseBody<ContactZapScoreData.Data>() {

    data class Data(
        val zapScoreData: List<String>
    )
}
