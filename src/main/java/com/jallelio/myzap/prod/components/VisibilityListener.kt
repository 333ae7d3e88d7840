/*
 * Callback through which the picked LinkedIn post visibility type is reported.
 */
package com.jallelio.myzap.prod.components

import com.jallelio.myzap.data.model.social.linkedin.LinkedInPost

interface VisibilityListener {
    fun visibilitySelected(item: LinkedInPost.LinkedInVisibilityType)
}
