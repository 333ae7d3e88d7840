/*
 * Holds saved homes with a total count; Gson maps the list from "saved homes".
 */
package com.jallelio.myzap.domain.features.contact

import com.google.gson.annotations.SerializedName

data class ContactSavedHomes(
        @SerializedName("saved homes") val savedHomes: List<SavedHomes>,
        val totalCount: Int
)
