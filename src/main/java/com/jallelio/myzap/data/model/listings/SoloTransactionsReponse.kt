/*
 * Reads solo transactions and their total count out of the inherited response payload, and
 * tolerates a missing payload.
 */
package com.jallelio.myzap.data.model.listings

import com.jallelio.myzap.data.model.Response

class SoloTransactionsReponse : Response<SoloTransactionsReponse.Data>() {
    fun getSoloTransaction(): Array<SoloTransaction>? {
        return if (data != null) data!!.soloTransactions else null
    }

    /**
     * Missing data gives 0, but present data with no count gives null.
     */
    val totalCount: Int?
        get() = if (data != null) data!!.totalCount else 0

    inner class Data {
        var soloTransactions: Array<SoloTransaction>? = null
        var totalCount: Int? = null
    }
}
