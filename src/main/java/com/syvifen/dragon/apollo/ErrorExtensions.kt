/*
 * Serves as the response body of a failed GraphQL result, listing each error's parsed extensions.
 */
package com.syvifen.dragon.apollo

data class ErrorExtensions(
    val extensions: List<ErrorExtension> = emptyList()
)
