/*
 * Holds the Facebook post fields for the share preview.
 */
package com.jallelio.myzap.prod.features.social.preview.facebook

/**
 * After fromEntity, link holds the share dialog URL rather than the raw link.
 */
data class FacebookPostUiModel(val message: String? = null,
                               val name: String? = null,
                               val description: String? = null,
                               val link: String? = null,
                               val picture: String? = null,
                               val caption: String? = null)
