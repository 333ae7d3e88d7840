package com.jallelio.myzap.domain.features.user

import com.google.gson.annotations.Expose

/**
 * An object representing a specific organizational role a user has over some
 * region of the organizational heirarchy.
 */
data class AdminRole(
        val orgLevel: String,
        val orgId: String,
        @Expose(serialize = false)
        val personnelId: String? = null
)
