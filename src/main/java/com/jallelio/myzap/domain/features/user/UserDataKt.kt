/*
 * Adds a check callable on a null UserData: it is true if the object or any part other than team
 * is null.
 */
@file:JvmName("UserDataKt")

package com.jallelio.myzap.domain.features.user

fun UserData?.isNullOrEmpty(): Boolean {
    return this == null || this.userInfo == null || this.enrolledApps == null || this.zapScoreType == null ||
            this.userRoles == null || this.adminRoles == null
}
