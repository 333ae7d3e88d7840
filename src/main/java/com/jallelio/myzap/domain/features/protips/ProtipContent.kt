/*
 * Text for one card keyed by its guid, with three optional sections plus an optional template.
 */
package com.jallelio.myzap.domain.features.protips

data class ProtipContent(
    val cardContentGuid: String,
    val section1: String? = null,
    val section2: String? = null,
    val section3: String? = null,
    val cardTemplate: ProtipCardTemplate? = null
)
