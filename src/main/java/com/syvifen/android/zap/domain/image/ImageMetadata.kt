/*
 * Pairs the original file name with the agent id; the repository sends it as JSON.
 */
package com.syvifen.android.zap.domain.image

data class ImageMetadata(
    val originalFileName: String,
    val agentId: String
)
