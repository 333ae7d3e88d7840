/*
 * Holds the code, status and exception detail parsed from one GraphQL error's extensions.
 */
package com.syvifen.dragon.apollo

data class ErrorExtension(
    val code: String? = null,
    val status: String? = null,
    val exception: ErrorException? = null
)
