/*
 * Declares how the contacts tab's view and presenter talk. The presenter loads the saved filter,
 * then the first page, then further pages on demand. It drives the view with whole lists, appended
 * pages, a count, an empty state, progress and single removals.
 */
package com.jallelio.myzap.prod.features.contact.list

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView
import io.reactivex.Single

/**
 * Contract of the contacts tab: a paged list that follows the toolbar search and the contact
 * filter (sort order, relationship and client type).
 */
interface ContactListContract {

    interface View : MvpView {
        fun displayContacts(contacts: List<ContactInfoMono>)

        /**
         * Only the latest page, to add after the ones shown.
         */
        fun appendContacts(contacts: List<ContactInfoMono>)

        fun displayNumberOfContacts(count: Int)

        fun showEmptyView()

        fun showProgressView()

        fun hideProgressView()

        fun removeContact(clientAgentId: Int)
    }

    /**
     * ContactListFragment gets its instance by injection and calls these from its view setup,
     * scroll and refresh handlers.
     */
    abstract class Presenter : BasePresenter<View>() {
        /**
         * Loads the saved filter of the list, or stores the default one built by the view.
         */
        abstract fun loadFilter(filterBuilder: Filter.Builder): Single<Filter>

        /**
         * Loads the first page; refresh skips any cached list.
         */
        abstract fun loadContacts(refresh: Boolean)

        /**
         * page is the index of the last page shown, starting at 0.
         */
        abstract fun nextPage(page: Int)

        /**
         * Read once by the view, when it builds its list adapter.
         */
        abstract fun isZapScorePercentile(): Boolean
    }
}
