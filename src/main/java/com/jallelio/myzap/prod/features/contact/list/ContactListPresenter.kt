/*
 * Loads the agent's contact list page by page and reloads it when the search, the saved filter or
 * the list changes. The saved filter and the search string are kept in fields, and currentFilter
 * turns them into the request for every page. Requests go through load, which waits for the first
 * settled resource and sends the result to the view on the main thread. subscribe listens to the
 * shared bus, and handleEvent updates the fields and reloads. loadFilter should run before the
 * first loadContacts; until it does, the filter is null and the list uses the default sort with no
 * narrowing.
 */
package com.jallelio.myzap.prod.features.contact.list

import com.jallelio.myzap.domain.features.contact.contactlist.ContactInfoList
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilterBody
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListSort
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent
import com.jallelio.myzap.prod.features.remove.RemoveContactEvent
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.rx.RxBus
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent
import com.jallelio.myzap.prod.utils.rx.events.SearchEvent
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.corerxjava2.DragonSchedulers
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

/**
 * Pages through the agent's contacts with the saved contact filter and the toolbar search.
 */
class ContactListPresenter @Inject constructor(
    private val cache: Cache,
    private val rxBus: RxBus,
    private val contactListUseCases: ContactListUseCases,
    private val filterUseCases: FilterUseCases
) : ContactListContract.Presenter() {

    /**
     * Bus subscription. It is kept so that subscribe can tell whether it is still alive and avoid
     * adding a second listener.
     */
    private var busDisposable: Disposable? = null
    /**
     * Last saved filter, set by loadFilter or by a FilterUpdateEvent. While it is null, the
     * request falls back to ZAP Score, newest first, with no narrowing.
     */
    private var filter: Filter? = null
    /**
     * Current search text. Blank input is stored as null, so clearing the search and never
     * searching produce the same request.
     */
    private var searchString: String? = null

    override fun isZapScorePercentile(): Boolean = cache.isZapScorePercentile

    /**
     * The builder supplies the default filter under FILTER_KEY. The first successful resource that
     * has data wins and is also stored for later requests. If the stream ends without one,
     * firstOrError fails the Single with NoSuchElementException.
     */
    override fun loadFilter(filterBuilder: Filter.Builder): Single<Filter> =
        filterUseCases.loadFilter(FILTER_KEY, filterBuilder.build(FILTER_KEY))
            .filter { it.status == Status.SUCCESS && it.data != null }
            .map { it.data!! }
            .firstOrError()
            .doOnSuccess { filter = it }

    override fun loadContacts(refresh: Boolean) {
        // The progress view is shown only for a full load. nextPage hides it but never shows it.
        view?.showProgressView()
        disposables.add(load(contactListUseCases.getContacts(currentFilter(), refresh))
            .subscribe({ list ->
                view?.hideProgressView()
                view?.displayContacts(list.data)
                view?.displayNumberOfContacts(list.totalCount)
                // An empty first page shows the empty view next to the zero count; the list is
                // still replaced.
                if (list.data.isEmpty()) view?.showEmptyView()
            }, {
                log(it)
                view?.hideProgressView()
                // On failure the count is reset to 0, so no stale total stays on screen.
                view?.displayNumberOfContacts(0)
                view?.showEmptyView()
                view?.displayError(R.string.contact_list_err)
            }))
    }

    /**
     * The page index is passed to the use case as is; this method does not check its range.
     */
    override fun nextPage(page: Int) {
        disposables.add(load(contactListUseCases.nextContacts(currentFilter(), page))
            .subscribe({ list ->
                view?.hideProgressView()
                view?.appendContacts(list.data)
                view?.displayNumberOfContacts(list.totalCount)
            }, {
                log(it)
                view?.hideProgressView()
                view?.displayError(R.string.contact_list_err)
            }))
    }

    /**
     * LOADING resources are skipped and the first settled one decides the result. SUCCESS with
     * non-null data succeeds. An ERROR, or a SUCCESS without data, becomes an
     * IllegalStateException, so both subscribers take their error branch. If the Flowable
     * completes without a settled resource, firstOrError also fails.
     */
    private fun load(request: Flowable<out Resource<out ContactInfoList?>>): Single<ContactInfoList> =
        request.filter { it.status != Status.LOADING }
            .firstOrError()
            .flatMap { resource ->
                val data = resource.data
                if (resource.status == Status.SUCCESS && data != null) Single.just(data)
                else Single.error(IllegalStateException("contacts not loaded"))
            }
            .subscribeOn(DragonSchedulers.io())
            .observeOn(DragonSchedulers.mainThread())

    /**
     * The request of the first page for the current filter and search.
     */
    fun currentFilter(): ContactListFilter = toContactListFilter(filter, searchString)

    /**
     * Runs on the I/O scheduler and delivers on the main thread, so the subscribers may touch the
     * view.
     */
    override fun subscribe() {
        // Subscribes once while the subscription lives, as the view calls this on every start.
        if (busDisposable == null || busDisposable!!.isDisposed) {
            // The subscription is also added to disposables, so clearing those ends it. The next
            // subscribe call then sees it as disposed and subscribes again.
            busDisposable = rxBus.toFlowable().subscribe({ handleEvent(it) }, { log(it) })
            disposables.add(busDisposable!!)
        }
    }

    private fun handleEvent(event: BaseEvent) {
        when (event) {
            is SearchEvent -> {
                // For example, "  " becomes null. If the previous search was also null, nothing
                // reloads. Otherwise the first page reloads without the refresh flag.
                val newSearch = event.searchString?.takeIf { it.isNotBlank() }
                if (newSearch != searchString) {
                    searchString = newSearch
                    loadContacts(false)
                }
            }
            is FilterUpdateEvent -> if (event.filterId?.contains(FILTER_KEY) == true) {
                // The saved filter changed; it is read again before the list reloads.
                disposables.add(filterUseCases.loadFilter(FILTER_KEY, null)
                    .filter { it.status == Status.SUCCESS && it.data != null }
                    .firstElement()
                    .subscribe({
                        // The new filter is stored before the reload, so currentFilter already
                        // uses it.
                        filter = it.data
                        loadContacts(true)
                    }, { log(it) }))
            }
            is ContactListUpdateEvent -> loadContacts(true)
            is RemoveContactEvent -> view?.removeContact(event.id)
        }
    }

    /**
     * Constants and the mapping from saved filter items to a list request.
     */
    companion object {
        /**
         * FILTER_KEY is the presenter's canonical class name followed by ".list". It is both the
         * storage key of the saved filter and the id that FilterUpdateEvent is matched against.
         */
        @JvmField
        val FILTER_KEY: String = ContactListPresenter::class.java.canonicalName!! + ".list"

        /**
         * These are the group indexes inside Filter.groups that toContactListFilter reads. A
         * missing group counts as nothing selected.
         */
        const val GROUP_SORT = 0
        const val GROUP_RELATIONSHIP = 1
        const val GROUP_CLIENT_TYPE = 2

        /**
         * Sort titles of the filter, in the order of the contact_sort_filter_list array.
         */
        private val SORT_BY = mapOf(
            "ZAP Score" to ContactListSort.SortBy.ZAP_SCORE,
            "Last Contact" to ContactListSort.SortBy.LAST_CONTACT,
            "Name" to ContactListSort.SortBy.NAME,
            "Priority Contact" to ContactListSort.SortBy.PRIORITY_CONTACT,
            "Created Date" to ContactListSort.SortBy.CREATED_DATE,
            "Last Login" to ContactListSort.SortBy.LAST_LOGIN
        )

        /**
         * Title of the item meaning no narrowing. It is removed from relationships and turns the
         * client type into null.
         */
        private const val ALL = "All"

        /**
         * Maps the selected filter items to the list request: the first group picks the sort
         * (names ascending, the rest newest or highest first), the second the relationships, the
         * third the client type; "All" narrows nothing.
         */
        @JvmStatic
        fun toContactListFilter(filter: Filter?, searchString: String?): ContactListFilter {
            // Example: the sort group selects "Name", relationships selects "All" and "Past
            // Client", client type selects "First Time Buyer". The result is NAME ASC,
            // relationships ["Past Client"], client type "FIRST_TIME_BUYER".
            val groups = filter?.groups ?: emptyList()
            val sortTitle = groups.getOrNull(GROUP_SORT)?.selectedItems()?.firstOrNull()?.title
            // An unknown or missing sort title falls back to ZAP_SCORE. For instance, a null
            // filter yields ZAP_SCORE with DESC.
            val sortBy = SORT_BY[sortTitle] ?: ContactListSort.SortBy.ZAP_SCORE
            val order = if (sortBy == ContactListSort.SortBy.NAME) ContactListSort.Order.ASC else ContactListSort.Order.DESC
            val relationships = groups.getOrNull(GROUP_RELATIONSHIP)?.selectedItems()
                ?.map { it.title }?.filter { it != ALL } ?: emptyList()
            val clientType = groups.getOrNull(GROUP_CLIENT_TYPE)?.selectedItems()?.firstOrNull()?.title
                ?.takeIf { it != ALL }
                ?.toUpperCase(Locale.US)?.replace(" AND ", "_")?.replace(' ', '_')
            return ContactListFilter(
                filter = ContactListFilterBody(
                    contactRelationship = relationships,
                    clientType = clientType,
                    searchString = searchString
                ),
                sort = ContactListSort(sortBy, order)
            )
        }
    }
}
