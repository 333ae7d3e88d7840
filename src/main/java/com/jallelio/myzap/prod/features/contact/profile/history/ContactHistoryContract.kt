/*
 * The presenter's loadHistory drives the view in a fixed order: showProgress first, then
 * hideProgress followed by either displayHistory with the merged rows or displayEmptyHistory.
 */
package com.jallelio.myzap.prod.features.contact.profile.history

import com.jallelio.myzap.data.model.contact.HistoryListItem
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

/**
 * Contract of a contact's history tab: the misc history and the agent's mailbox emails are merged
 * into one list, newest first, with a header row per month.
 */
interface ContactHistoryContract {

    interface View : MvpView {
        fun showProgress()

        fun hideProgress()

        /**
         * items already hold the month header rows in display order, and the view shows them
         * exactly as given.
         */
        fun displayHistory(items: List<HistoryListItem>)

        fun displayEmptyHistory()
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * email is the contact's primary email; without one the mailbox history is not asked for.
         */
        abstract fun loadHistory(clientAgentId: Long, email: String?)
    }
}
