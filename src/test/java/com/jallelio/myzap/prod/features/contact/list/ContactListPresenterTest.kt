/*
 * Drives ContactListPresenter against a fake use case that logs each request as text, a fake
 * filter source and the test bus. A request is described as sort field, order, relationship list,
 * client type and search string, so each expected string shows how a saved Filter was mapped. The
 * presenter is bound and subscribed before each test so bus events reach it.
 */
package com.jallelio.myzap.prod.features.contact.list

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactlist.ContactInfoList
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.features.contact.ContactTestBus
import com.jallelio.myzap.prod.features.contact.contactCache
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import com.jallelio.myzap.prod.features.contact.runContactRxInPlace
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent
import com.jallelio.myzap.prod.utils.rx.events.SearchEvent
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ContactListPresenterTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<String>()
    private val bus = ContactTestBus()
    /**
     * Read by the loadFilter fake each time it answers, so reassigning it changes what the next
     * reload uses.
     */
    private var savedFilter: Filter = filter("ZAP Score", "All", "All")

    private val useCases = contactFake<ContactListUseCases>(
        "getContacts" to { args ->
            requests += "get " + describe(args[0] as ContactListFilter)
            // The 41 is the total the view is expected to show through displayNumberOfContacts,
            // apart from the single contact in the page.
            Flowable.just(Resource.success(ContactInfoList(listOf(ContactInfoMono(clientAgentId = 1)), 41)))
        },
        "nextContacts" to { args ->
            requests += "next page ${args[1]}"
            Flowable.just(Resource.success(ContactInfoList(listOf(ContactInfoMono(clientAgentId = 2)), 41)))
        })
    private val filterUseCases = contactFake<FilterUseCases>("loadFilter" to { Flowable.just(Resource.success(savedFilter)) })
    private val presenter = ContactListPresenter(contactCache(), bus, useCases, filterUseCases)

    @Before
    fun setUp() {
        // Runs before subscribe so the bus subscription and the filter load complete on the test
        // thread.
        runContactRxInPlace()
        presenter.bind(contactView(calls))
        presenter.subscribe()
    }

    @Test
    fun loadsFirstPageThenAppendsTheNext() {
        presenter.loadContacts(false)
        presenter.nextPage(1)
        // The default filter traced: "ZAP Score" becomes ZAP_SCORE DESC, "All" relationship an
        // empty list, and "All" client type and the missing search both null.
        assertEquals(listOf("get ZAP_SCORE DESC [] null null", "next page 1"), requests)
        // Index 3 pins the position among the first load's view calls, so adding or reordering
        // calls before it breaks this check.
        assertEquals("displayNumberOfContacts(41)", calls[3])
        assertEquals(true, calls.any { it.startsWith("appendContacts([ContactInfoMono(clientAgentId=2") })
    }

    @Test
    fun mapsSortRelationshipAndClientTypeOfTheFilter() {
        // "Name" is the sort expected ascending here; "Hot" becomes a one-item list and "Buyer and
        // Seller" becomes BUYER_SELLER.
        val byName = ContactListPresenter.toContactListFilter(filter("Name", "Hot", "Buyer and Seller"), "ann")
        assertEquals("NAME ASC [Hot] BUYER_SELLER ann", describe(byName))
        assertEquals("LAST_LOGIN DESC [] null null", describe(ContactListPresenter.toContactListFilter(filter("Last Login", "All", "All"), null)))
    }

    @Test
    fun reloadsWithTheSavedFilterOnFilterUpdateAndSearch() {
        savedFilter = filter("Last Contact", "Cold", "Seller")
        bus.send(FilterUpdateEvent(ContactListPresenter.FILTER_KEY))
        bus.send(SearchEvent("lee"))
        bus.send(FilterUpdateEvent("another.list"))
        // Only the update carrying the list's own key and the search cause loads; the search
        // reuses the saved filter and adds "lee", and the other key is ignored.
        assertEquals(listOf("get LAST_CONTACT DESC [Cold] SELLER null", "get LAST_CONTACT DESC [Cold] SELLER lee"), requests)
    }

    /**
     * Group titles must match the ones the presenter reads; each group holds one item, selected at
     * index 0.
     */
    private fun filter(sort: String, relationship: String, clientType: String): Filter =
        Filter.builder()
            .addGroup("Sort By").addItems(arrayOf(sort), setOf(0))
            .addGroup("Relationship").addItems(arrayOf(relationship), setOf(0))
            .addGroup("Client Type").addItems(arrayOf(clientType), setOf(0))
            .build(ContactListPresenter.FILTER_KEY)

    private fun describe(filter: ContactListFilter): String =
        "${filter.sort.sortBy} ${filter.sort.order} ${filter.filter.contactRelationship} ${filter.filter.clientType} ${filter.filter.searchString}"
}
