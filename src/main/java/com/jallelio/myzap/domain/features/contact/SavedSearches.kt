/*
 * Carries one saved search as a contact activity entry.
 */
package com.jallelio.myzap.domain.features.contact

data class SavedSearches(
    val searchName:String,
    val daysSaved:Int,
    val numOfResults:String,
    val searchResultsLink:String,
    val lastSavedDate:String,
    val loggedInPersonnelId:String
):ContactActivityEntity{
    /**
     * Always SAVED_SEARCH for this class.
     */
    override val viewType: Int
        get() = ContactActivityEntity.SAVED_SEARCH
}
