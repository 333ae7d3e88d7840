/*
 * Holds an uploaded image's record from the server; every field is optional and defaults to null.
 */
package com.syvifen.android.zap.domain.image

data class Image(
    val fileId: String? = null,
    val s3FileUrl: String? = null,
    val originalFileName: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null
)
