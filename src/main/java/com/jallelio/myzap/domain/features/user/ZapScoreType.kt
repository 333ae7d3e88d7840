/*
 * Holds a single flag selecting percentile zap scores, off by default.
 */
package com.jallelio.myzap.domain.features.user

data class ZapScoreType(
        val usePercentileZapScores: Boolean = false
)
