/*
 * Pairs the ViewedHomes entries, read from the JSON key "viewed homes", with totalCount.
 */
package com.jallelio.myzap.domain.features.contact

import com.google.gson.annotations.SerializedName

data class ContactViewedHomes(
    @SerializedName("viewed homes")
    val viewedHomes: List<ViewedHomes>,
    val totalCount: Int
)
