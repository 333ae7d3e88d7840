/*
 * Pairs an org level with an org id, both optional and null by default.
 */
package com.jallelio.myzap.domain.features.user

data class Organization(
        val orgLevel: String? = null,
        val orgId: String? = null
)
