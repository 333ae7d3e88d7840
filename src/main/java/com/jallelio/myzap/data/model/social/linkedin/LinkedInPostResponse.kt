/*
 * Wraps a LinkedIn post as the typed data of a Response.
 */
package com.jallelio.myzap.data.model.social.linkedin

import com.jallelio.myzap.data.model.Response

class LinkedInPostResponse : Response<LinkedInPostResponse.Data>() {
    data class Data(val linkedInPost: LinkedInPost)

    /**
     * True once the inherited data field is set.
     */
    fun hasData(): Boolean = data != null
}
