package com.jallelio.myzap.domain.features.user

/**
 * Model for containing company info extracted from a UserProfile object.
 */
data class RfgInfo(
        val brandId: Int? = null,
        val brandName: String? = null,
        val companyId: Int? = null,
        val companyName: String? = null,
        val companyBlogUri: String? = null
)
