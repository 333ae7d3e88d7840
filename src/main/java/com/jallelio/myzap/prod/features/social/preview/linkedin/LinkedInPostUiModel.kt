/*
 * Holds the LinkedIn post fields for the preview.
 */
package com.jallelio.myzap.prod.features.social.preview.linkedin

/**
 * Unlike the Facebook model, it has no caption.
 */
data class LinkedInPostUiModel(val message: String? = null,
                               val name: String? = null,
                               val description: String? = null,
                               val link: String? = null,
                               val picture: String? = null)
