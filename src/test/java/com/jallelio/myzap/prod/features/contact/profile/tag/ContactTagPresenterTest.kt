/*
 * Checks ContactTagPresenter's saving and loading over a fake tag repository that logs adds and
 * deletes. deleteStatus is read on each delete, so a test turns deletes into failures by
 * reassigning it.
 */
package com.jallelio.myzap.prod.features.contact.profile.tag

import com.google.gson.Gson
import com.jallelio.myzap.data.model.StatusResponse
import com.jallelio.myzap.data.model.contact.ClientAgentTagResponse
import com.jallelio.myzap.data.repository.contact.ContactTagRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.contact.contactCache
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class ContactTagPresenterTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<String>()
    private var deleteStatus = "success"

    private fun presenter(proxyUser: Boolean = false) = ContactTagPresenter(contactFake<ContactTagRepository>(
        "customTags" to { Observable.just(Gson().fromJson("""{"status":"success","data":{"tags":[{"title":"VIP"}]}}""", ClientAgentTagResponse::class.java)) },
        "createContactTags" to { args -> requests += "add ${args[1]} to ${args[0]}"; Single.just(StatusResponse("success")) },
        "deleteContactTags" to { args -> requests += "delete ${args[0]}"; Single.just(StatusResponse(deleteStatus)) }
    ), contactCache(proxyUser)).apply { bind(contactView(calls)) }

    @Test
    fun savingAddsNewTagsAndDeletesRemovedOnes() {
        // Traced: "Golf" is added to contact 5, tags 31 and 32 are deleted, and success is shown
        // last.
        presenter().saveTags(5, listOf("Golf"), listOf(31, 32))
        assertEquals(listOf("add [Golf] to 5", "delete [31, 32]"), requests)
        assertEquals("displaySuccess", calls.last())
        deleteStatus = "fail"
        // A failed delete on its own is expected to end in the save error.
        presenter().saveTags(5, emptyList(), listOf(31))
        assertEquals("displayError(${R.string.contact_tags_save_err})", calls.last())
    }

    @Test
    fun suggestionsAreLoadedOnlyForEditableTagsOfNonProxyUsers() {
        presenter(proxyUser = true).loadTags(true)
        // A proxy user is expected to get an empty, non-editable tag list with no progress shown
        // and no suggestions loaded.
        assertEquals("displayTags([],false)", calls.single())
        calls.clear()
        presenter().loadTags(true)
        assertEquals(listOf("showProgress", "hideProgress"), calls.take(2))
        // Progress is shown and hidden first, then the tags are shown as editable.
        assertEquals(true, calls.last().startsWith("displayTags([") && calls.last().endsWith("],true)"))
    }
}
