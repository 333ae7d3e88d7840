/*
 * Hosts the history tab as a FrameLayout that inflates its own layout and feeds a RecyclerView.
 * Attaching to a window binds the presenter and starts loadHistory, so every reattach loads again;
 * detaching unbinds it. The presenter answers with showProgress, hideProgress and either
 * displayHistory or displayEmptyHistory, which swap the list against the empty placeholder. The
 * inner adapter renders header and item rows from one mixed list.
 */
package com.jallelio.myzap.prod.features.contact.profile.history

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jallelio.myzap.data.model.contact.HistoryHeaderItem
import com.jallelio.myzap.data.model.contact.HistoryListItem
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.EmptyListView
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.UIUtils
import timber.log.Timber
import java.util.Date

/**
 * History tab of a contact profile: one list of the contact's history and mailbox emails, with a
 * header per month. Tapping a row opens its detail.
 */
@SuppressLint("ViewConstructor")
class ContactHistoryView(
    context: Context,
    private val presenter: ContactHistoryContract.Presenter,
    private val clientAgentId: Long,
    @Suppress("UNUSED_PARAMETER") name: String?,
    private val email: String?
) : FrameLayout(context), ContactHistoryContract.View {

    private val recyclerView: RecyclerView
    private val progressBar: ProgressBar
    private val emptyView: EmptyListView
    private val adapter = HistoryAdapter()

    init {
        // Inflated without attaching so that addView below adds it exactly once; this FrameLayout
        // itself is then sized to fill its parent.
        val view = LayoutInflater.from(context).inflate(R.layout.view_contact_history, this, false)
        recyclerView = view.findViewById(R.id.recyclerview_contact_history)
        progressBar = view.findViewById(R.id.progress_bar_contact_history)
        emptyView = view.findViewById(R.id.background)
        emptyView.setBackground(EmptyListView.PROFILE_HISTORY, 0)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.bind(this)
        presenter.loadHistory(clientAgentId, email)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbind()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun displayHistory(items: List<HistoryListItem>) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.setItems(items)
    }

    override fun displayEmptyHistory() {
        // The adapter is cleared too, so the hidden list keeps no rows from an earlier load.
        adapter.setItems(emptyList())
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Errors arrive as string resource ids and show as a centered toast.
     */
    override fun displayError(id: Int) {
        UIUtils.showCenterToast(context, id)
    }

    override fun log(message: String?) {
        Timber.d(message)
    }

    override fun log(error: Throwable) {
        Timber.e(error)
    }

    /**
     * Holds its own copy of the rows; setItems replaces them all and redraws the whole list, with
     * no diffing.
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<HistoryListItem>()

        fun setItems(list: List<HistoryListItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * The view type is the item's own type, so TYPE_HEADER rows get the header layout and
         * every other type gets the regular row.
         */
        override fun getItemViewType(position: Int) = items[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == HistoryListItem.TYPE_HEADER)
                HeaderHolder(inflater.inflate(R.layout.row_contact_history_header, parent, false))
            else
                ItemHolder(inflater.inflate(R.layout.row_contact_history, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The cast assumes every TYPE_HEADER row is a HistoryHeaderItem; a HeaderHolder is
            // only created for that type.
            when (holder) {
                is HeaderHolder -> holder.title.text = (item as HistoryHeaderItem).title
                is ItemHolder -> {
                    holder.subject.text = item.subject
                    holder.author.text = item.author
                    holder.date.text = DateUtils.getDateFormat(Date(item.createDate), 6)
                    // The mailbox icon shows only for rows that mergeHistory marked with
                    // isOutlook.
                    holder.mailbox.visibility = if (item.isOutlook) View.VISIBLE else View.GONE
                    // The listener is set on every bind, so a recycled row opens the item it
                    // currently shows.
                    holder.itemView.setOnClickListener {
                        IntentUtils.startContactHistoryDetailActivity(context, item)
                    }
                }
            }
        }
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    private class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_history_header)
    }

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subject: TextView = view.findViewById(R.id.text_history_subject)
        val author: TextView = view.findViewById(R.id.text_history_author)
        val date: TextView = view.findViewById(R.id.text_history_date)
        val mailbox: View = view.findViewById(R.id.image_history_mailbox)
    }
}
