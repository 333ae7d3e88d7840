package com.jallelio.myzap.prod.features.contact.email

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.user.UserData
import com.jallelio.myzap.domain.features.user.UserInfo

import io.reactivex.functions.Function

/**
 * Maps a user data resource to a resource holding its user info.
 */
internal object UserDataToUserInfo : Function<Resource<UserData>, Resource<UserInfo>> {
    /**
     * A null user data gives a resource with null info but the same status.
     */
    override fun apply(userData: Resource<UserData>): Resource<UserInfo> =
        userData.clone(userData.data?.userInfo)
}
