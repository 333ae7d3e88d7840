/*
 * Holds a role name, mapped by Gson to the JSON key rolename.
 */
package com.jallelio.myzap.domain.features.user

import com.google.gson.annotations.SerializedName

data class Role(
        @SerializedName("rolename")
        val roleName: String
)
