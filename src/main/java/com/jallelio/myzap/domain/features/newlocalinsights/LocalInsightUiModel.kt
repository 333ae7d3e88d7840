/*
 * Bundles a local insight with visibility flags for its listing and change-location views, both
 * visible by default.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import com.jallelio.myzap.domain.common.ViewVisibility

data class LocalInsightUiModel(
        val model: LocalInsight,
        val listingVisibility: ViewVisibility = ViewVisibility.VISIBLE,
        val changeLocationVisibility: ViewVisibility = ViewVisibility.VISIBLE
)
