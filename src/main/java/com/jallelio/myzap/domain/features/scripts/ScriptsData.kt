/*
 * Wraps a list of scripts; both counts default to zero when not given.
 */
package com.jallelio.myzap.domain.features.scripts

data class ScriptsData(
    val scripts: List<Script>,
    val totalCount: Int = 0,
    val scriptCount: Int = 0
)
