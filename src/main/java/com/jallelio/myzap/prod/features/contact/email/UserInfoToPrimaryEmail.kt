package com.jallelio.myzap.prod.features.contact.email

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.domain.features.user.UserInfo

import io.reactivex.functions.Function

/**
 * Maps a successful user info resource to its primary e-mail; other states keep their status without data.
 */
internal object UserInfoToPrimaryEmail : Function<Resource<UserInfo>, Resource<String>> {
    override fun apply(userInfo: Resource<UserInfo>): Resource<String> =
        if (userInfo.status != Status.SUCCESS || userInfo.data == null) {
            // Keeps the status of a failed, loading or empty resource but drops its data.
            userInfo.clone()
        } else {
            // The null check above makes this assertion hold.
            userInfo.clone(userInfo.data!!.primaryEmail)
        }
}
