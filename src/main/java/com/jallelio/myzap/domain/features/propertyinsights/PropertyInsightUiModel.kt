/*
 * Holds one mapped property insight; only cityState and tags lack defaults, so every caller must
 * supply them.
 */
package com.jallelio.myzap.domain.features.propertyinsights

data class PropertyInsightUiModel(
  val streetAddress: String = "",
  val city: String = "",
  val state: String = "",
  val imageUrl: String? = "",
  val shouldDisplayHome: Boolean = false,
  val details: String = "",
  val cityState: String,
  val tags: Set<Int>)
