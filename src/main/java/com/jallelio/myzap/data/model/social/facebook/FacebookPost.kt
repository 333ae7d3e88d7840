/*
 * Holds the optional parts of a Facebook post and the fixed text used to build a share dialog
 * link.
 */
package com.jallelio.myzap.data.model.social.facebook

class FacebookPost(
    val message: String? = null,
    val name : String? = null,
    val description: String? = null,
    var link: String?= null,
    val picture: String? = null,
    val caption: String? = null,
) {
    companion object {
        @JvmField
        val BASE_URL =
            "https://www.facebook.com/dialog/share?app_id=YOUR_FACEBOOK_APP_ID&display=touch&href="
        @JvmField
        val REDIRECT_BASE = "&redirect_uri="
    }
}
