/*
 * Converts between LinkedInPost and its UI model, copying fields as they are except the link.
 */
package com.jallelio.myzap.prod.features.social.preview.linkedin

import com.jallelio.myzap.data.model.social.linkedin.LinkedInPost
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.features.social.addUtmCampaign
import com.jallelio.myzap.prod.features.social.addUtmMedium

import javax.inject.Inject

class LinkedInPostMapper @Inject constructor()
    : Mapper<LinkedInPostUiModel, LinkedInPost> {
    override fun fromEntity(from: LinkedInPost): LinkedInPostUiModel {
        // Each UTM param is added only if missing, so mapping twice adds no duplicates; a null or
        // blank link becomes an empty string, and nothing is encoded.
        return LinkedInPostUiModel(from.message,
                from.name,
                from.description,
                from.link.addUtmCampaign().addUtmMedium(),
                from.picture)
    }

    override fun toEntity(from: LinkedInPostUiModel): LinkedInPost {
        // The tagged link goes back unchanged, with no params removed.
        return LinkedInPost(from.message,
                from.name,
                from.description,
                from.link,
                from.picture)
    }
}
