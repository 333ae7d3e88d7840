/*
 * Specializes the shared Response with a total count and one set of dashboard counts, neither
 * defaulted.
 */
package com.jallelio.myzap.data.model.buckets

import com.jallelio.myzap.data.model.Response

class BucketsResponse : Response<BucketsResponse.Data>() {
    data class Data(
        val totalCount: Int,
        val dashboardCountsDisplay: DashboardCountsDisplay
    )
}
