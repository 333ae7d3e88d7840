/*
 * Tests that the new-leads mapper hides the score for a lead with a blank name. With the
 * percentile setting on, a named lead gets score visibility 0, ranked visibility 8 and score 0,
 * while the blank-named lead gets 8 for both visibilities.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads

import com.jallelio.myzap.data.model.newlead.LeadDisplays
import com.jallelio.myzap.prod.utils.Cache
import org.junit.Assert.assertEquals
import org.junit.Test

class NewLeadsMapperTest {

    private fun lead(name: String?) =
        LeadDisplays("2020-01-05", "7", null, null, "Website", null, null, name, null, null, true, emptyList())

    @Test
    fun unknownLeadShowsNoScore() {
        val cache = Cache(null, null, null, null)
        cache.setZapScorePercentile(true)
        val mapper = NewLeadsMapper(cache)

        val known = mapper.fromEntity(lead("Ann Lee"))
        val unknown = mapper.fromEntity(lead(""))

        // Order is score visibility, ranked visibility and score.
        assertEquals(listOf(0, 8, 0), listOf(known.zapScoreVisibility, known.zapScoreRankedVisibility, known.zapScore))
        assertEquals(listOf(8, 8), listOf(unknown.zapScoreVisibility, unknown.zapScoreRankedVisibility))
    }
}
