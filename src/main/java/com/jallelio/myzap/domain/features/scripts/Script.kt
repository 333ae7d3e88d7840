/*
 * One listed script: its text, author, edit and delete permission flags, and an expanded flag.
 */
package com.jallelio.myzap.domain.features.scripts

data class Script(
    val scriptId: Int,
    val subject: String,
    val description: String,
    val script: String,
    val author: String,
    val canEdit: Boolean,
    val canDelete: Boolean,
    val expanded: Boolean
)
