/*
 * Carries the optional fields of a LinkedIn post and the visibility types it can use.
 */
package com.jallelio.myzap.data.model.social.linkedin

data class LinkedInPost(
    val message: String? = null,
    val name: String? = null,
    val description: String? = null,
    val link: String?  = null,
    val picture: String? = null) {

    /**
     * desc gives the text form of each visibility.
     */
    enum class LinkedInVisibilityType(val desc: String) {
        PUBLIC("public"),
        CONNECTIONS("connections-only")
    }
}
