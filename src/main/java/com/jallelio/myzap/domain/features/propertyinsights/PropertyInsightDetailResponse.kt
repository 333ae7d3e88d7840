/*
 * Pairs an MLS home with its property insight so the mapper can combine them.
 */
package com.jallelio.myzap.domain.features.propertyinsights

import com.jallelio.myzap.domain.MlsHome

data class PropertyInsightDetailResponse(val mlsHome: MlsHome,
                               val propertyInsight: PropertyInsight)
