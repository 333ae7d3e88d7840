/*
 * Holds the organizations that Gson reads from the JSON key "Admin"; the list defaults to empty.
 */
package com.jallelio.myzap.domain.features.user

import com.google.gson.annotations.SerializedName

data class UserAdminRoles(@SerializedName("Admin")val organizations : List<Organization> = emptyList())
