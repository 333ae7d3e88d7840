/*
 * Tests that the update-dues mapper picks the label and colour from the compliance constant, and
 * that the zap score percentile setting swaps the two visibility values. With it on they are 0 and
 * 8, and with it off they are 8 and 0.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues

import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateDuesMapperTest {

    private fun entity(compliance: Int) = UpdateDueDisplays(compliance, null, null, null, null, null, null, "7", "55", "Ann Lee", null, null)

    @Test
    fun complianceDecidesTheLabelAndItsColour() {
        val cache = Cache(null, null, null, null)
        cache.setZapScorePercentile(true)
        val outOf = UpdateDuesMapper(cache).fromEntity(entity(UpdateDuesMapper.COMP_OUT_OF))
        cache.setZapScorePercentile(false)
        val nearly = UpdateDuesMapper(cache).fromEntity(entity(UpdateDuesMapper.COMP_NEAR_OUT_OF))

        // The string "55" from the entity comes out as the number 55 in the UI model.
        assertEquals(UpdateDuesUiModel("7", 55, "Ann Lee", 0, 8, "Out Of Compliance", R.color.red, ""), outOf)
        assertEquals(UpdateDuesUiModel("7", 55, "Ann Lee", 8, 0, "Almost Out Of Compliance", R.color.yellow, ""), nearly)
    }
}
