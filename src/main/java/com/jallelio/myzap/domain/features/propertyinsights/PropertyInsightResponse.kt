/*
 * Wraps a list of property insights with a count value.
 */
package com.jallelio.myzap.domain.features.propertyinsights

data class PropertyInsightResponse(val count: Int,
                                   val propertyInsightList: List<PropertyInsight>)
