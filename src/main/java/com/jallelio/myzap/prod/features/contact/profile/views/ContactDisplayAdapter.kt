/*
 * Supplies the four pages of a contact profile pager: Details, Activity, History and Business. The
 * title list sets the page count. For a given position, instantiateItem builds a new view and
 * hands it the matching presenter; the Activity, History and Business views also get the contact's
 * client agent id as a Long. Each view is added to and removed from the container by the adapter,
 * and the view itself serves as the page key.
 */
package com.jallelio.myzap.prod.features.contact.profile.views

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.prod.features.contact.getPrimaryEmailExt
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityView
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessContract
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessView
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayContract
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayView
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryView
import com.jallelio.myzap.prod.utils.StringUtils

import java.util.Arrays

class ContactDisplayAdapter(
    private val context: Context,
    private val contactInfo: ContactInfoUiModel,
    private val isZapScorePercentile: Boolean,
    private val showFollowUpCTA: Boolean,
    private val contactInfoPresenter: ContactDisplayContract.Presenter,
    private val businessPresenter: ContactBusinessContract.Presenter,
    private val historyPresenter: ContactHistoryContract.Presenter,
    private val activityPresenter: ContactActivityContract.Presenter
) : PagerAdapter() {

    /**
     * The order here must line up with the TAB_POS constants, and its size is what getCount
     * reports, so a title added without a matching branch in instantiateItem gets an empty View
     * page.
     */
    private var titles: MutableList<String> = mutableListOf()

    init {
        setupTitles()
    }

    override fun getCount() = titles.size

    override fun instantiateItem(container: ViewGroup, position: Int): View {

        val view: View

        when (position) {
            TAB_POS_DETAILS -> {
                view = ContactDisplayView(
                    context,
                    contactInfoPresenter,
                    isZapScorePercentile,
                    showFollowUpCTA
                )
            }

            TAB_POS_ACTIVITY -> {
                // This branch and the History and Business branches force-unwrap clientAgentId, so
                // a contact without one throws when any of those tabs is built.
                view = ContactActivityView(
                    context,
                    activityPresenter,
                    contactInfo.contactInfoMono.clientAgentId!!.toLong()
                )
            }

            TAB_POS_HISTORY -> {
                // History is the only tab that also receives the contact's sanitized full name and
                // primary email.
                view = ContactHistoryView(
                    context,
                    historyPresenter,
                    contactInfo.contactInfoMono.clientAgentId!!.toLong(),
                    StringUtils.sanitizeContactName(contactInfo.contactInfoMono.fullName),
                    contactInfo.getPrimaryEmailExt()
                )
            }
            TAB_POS_BUSINESS -> {
                view = ContactBusinessView(
                    context,
                    businessPresenter,
                    contactInfo.contactInfoMono.clientAgentId!!.toLong()
                )
            }

            else -> {
                // Any position other than 0 to 3 gets a blank placeholder, so the pager still has
                // a view to show.
                view = View(context)
            }
        }

        // Pages are attached here and detached in destroyItem; the returned view is also the key
        // that isViewFromObject compares by identity.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the view itself as the page key.
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Throws for a position outside the title list.
        return titles.get(position)
    }

    private fun setupTitles() {

        titles = Arrays.asList(
            "Details",
            "Activity",
            "History",
            "Business"
        )
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    companion object {

        private const val TAB_POS_DETAILS = 0
        private var TAB_POS_ACTIVITY = 1
        private var TAB_POS_HISTORY = 2
        private var TAB_POS_BUSINESS = 3
    }
}
