/*
 * Pairs one script's subject with its script text, as returned by getExpandedScript.
 */
package com.jallelio.myzap.domain.features.scripts

data class ExpandedScript(
    val subject: String,
    val script: String
)
