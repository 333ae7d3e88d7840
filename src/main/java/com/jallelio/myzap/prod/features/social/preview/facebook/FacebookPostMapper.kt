/*
 * Converts between FacebookPost and its UI model, copying each field unchanged except the link.
 */
package com.jallelio.myzap.prod.features.social.preview.facebook

import com.jallelio.myzap.data.model.social.facebook.FacebookPost
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.features.social.toFacebookShareUrl

import javax.inject.Inject

class FacebookPostMapper @Inject constructor()
    : Mapper<FacebookPostUiModel, FacebookPost> {
    override fun fromEntity(from: FacebookPost): FacebookPostUiModel {
        // The link becomes a full share dialog URL that wraps the UTM-tagged, encoded link; a null
        // or blank link still yields a share URL.
        return FacebookPostUiModel(from.message,
                from.name,
                from.description,
                from.link.toFacebookShareUrl(),
                from.picture,
                from.caption)
    }

    override fun toEntity(from: FacebookPostUiModel): FacebookPost {
        // The link is copied back as is, so a round trip keeps the share URL and not the raw link.
        return FacebookPost(from.message,
                from.name,
                from.description,
                from.link,
                from.picture,
                from.caption
                )
    }

}
