/*
 * Holds saved searches with a total count; Gson reads the list from "saved searches".
 */
package com.jallelio.myzap.domain.features.contact

import com.google.gson.annotations.SerializedName

data class ContactSavedSearches(
        @SerializedName("saved searches") val savedSearches: List<SavedSearches>,
        val totalCount: Int
)
