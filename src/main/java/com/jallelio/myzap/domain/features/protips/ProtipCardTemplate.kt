/*
 * Describes a card layout of a header, two sections and two actions, and every field defaults to
 * null.
 */
package com.jallelio.myzap.domain.features.protips

data class ProtipCardTemplate(
    val cardTemplateId: String? = null,
    val cardType: String? = null,
    val header: String? = null,
    val section1: String? = null,
    val section2: String? = null,
    val action1: String? = null,
    val action2: String? = null
)
