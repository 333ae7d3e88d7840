/*
 * Carries one flag for whether zap scores use user percentiles.
 */
package com.jallelio.myzap.domain.features.contact

data class ZapScoreType(val userPercentileZapScores: Boolean)
