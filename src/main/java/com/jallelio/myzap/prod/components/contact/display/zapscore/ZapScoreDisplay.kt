/*
 * Shows a contact's zap score, a text description of it and a list of score detail rows, plus a
 * help tooltip. The view gets its presenter by injection in the constructor, binds it when
 * attached to a window and unbinds it when detached. setZapScore starts an asynchronous-style
 * round trip by asking the presenter for detail strings, which come back through
 * displayZapScoreDetail. It also shows the score at once as either a ranked or a percentile
 * widget. Child views are looked up in onFinishInflate, so setZapScore depends on that having run
 * first.
 */
package com.jallelio.myzap.prod.components.contact.display.zapscore

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tooltip.Tooltip
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.components.ZapScorePercentile
import com.jallelio.myzap.prod.components.ZapScoreRanked
import com.jallelio.myzap.prod.components.ZapScoreRowItem
import com.jallelio.myzap.prod.utils.StringUtils
import com.jallelio.myzap.prod.utils.SystemUtil
import com.jallelio.myzap.prod.utils.UIUtils

import javax.inject.Inject

import timber.log.Timber

class ZapScoreDisplay(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), ZapScoreContract.View {

    @Inject lateinit var presenter: ZapScoreContract.Presenter

    private lateinit var zapScoreDesc: TextView
    private lateinit var zapScoreRanked: ZapScoreRanked
    private lateinit var zapScorePercentile: ZapScorePercentile
    private lateinit var zapScoreRows: LinearLayout
    /**
     * Null means no tooltip is open; the help icon's click handler uses this to decide between
     * showing and dismissing.
     */
    private var zapScoreInfoTooltip: Tooltip? = null

    init {
        // Injection runs before anything else, so the lateinit presenter is set by the time
        // onAttachedToWindow binds it.
        injectDependencies()
        LayoutInflater.from(context).inflate(R.layout.comp_zap_score, this, true)
    }

    // region Lifecycle Methods
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbind()
    }
    // endregion

    // region Android Methods
    override fun onFinishInflate() {
        super.onFinishInflate()

        // These lateinit fields are only set here; using them before inflation finishes throws an
        // uninitialized property error.
        zapScoreRanked = findViewById(R.id.contact_zapscore_ranked)
        zapScorePercentile = findViewById(R.id.contact_zapscore_percentile)
        zapScoreRows = findViewById(R.id.zapscore_rows)
        zapScoreDesc = findViewById(R.id.zapscore_desc)

        initZapScoreHelp()
    }
    // endregion

    // region ZapScoreContract.View
    override fun displayZapScoreDetail(zapScoreDataList: List<String>?) {
        // A null or empty list leaves the rows from any earlier load on screen.
        if (zapScoreDataList != null && zapScoreDataList.isNotEmpty()) {
            displayZapScoreDetails(zapScoreDataList)
        }
    }
    // endregion

    // region Public Methods
    fun setZapScore(contact: ContactInfoUiModel?, isZapScorePercentile: Boolean) {
        if (contact == null) return

        val clientAgentId = contact.contactInfoMono?.clientAgentId
        // The id is unwrapped with !!, so a contact without contactInfoMono or a client agent id
        // fails here before anything is displayed.
        loadZapScore(clientAgentId!!)
        displayZapScore(contact, isZapScorePercentile)
    }
    // endregion

    // region Private Methods
    private fun loadZapScore(clientAgentId: Int) {
        presenter.loadZapScore(clientAgentId.toLong())
    }

    private fun initZapScoreHelp() {
        val zapScoreHelpImg = findViewById<ImageView>(R.id.contact_zapscore_help)
        zapScoreHelpImg.setOnClickListener {
            // Each click toggles: the first builds and shows the tooltip, the next dismisses it
            // and clears the field, so the one after builds a new one.
            if (zapScoreInfoTooltip == null) {
                zapScoreInfoTooltip = Tooltip.Builder(zapScoreHelpImg)
                        .setGravity(Gravity.TOP)
                        .setDismissOnClick(true)
                        .setCornerRadius(50f)
                        .setPadding(50f)
                        .setTextColor(Color.BLACK)
                        .setBackgroundColor(resources.getColor(R.color.grey30))
                        .setText(R.string.contact_zapscore_tooltip)
                        .build()
                zapScoreInfoTooltip?.show()
            }
            else {
                zapScoreInfoTooltip?.dismiss()
                zapScoreInfoTooltip = null
            }
        }

    }

    private fun displayZapScore(contact: ContactInfoUiModel, isZapScorePercentile: Boolean) {

        // Three cases: a non-primary contact gets a locked percentile and an error text; otherwise
        // isZapScorePercentile picks the ranked or percentile widget. For example, a primary
        // contact with zapScore null and the flag false shows ranked value 0.
        val zapScoreDescText: String?

        if (!contact.contactInfoMono.isPrimary) {
            zapScoreRanked.setVisibility(View.GONE)
            zapScorePercentile.setValue(ZapScorePercentile.LOCK)
            zapScorePercentile.setVisibility(View.VISIBLE)
            zapScoreDescText = resources?.getString(R.string.err_secondary_agent_view_zapscore)
        }
        else if (!isZapScorePercentile) {
            // A missing score is shown as 0 rather than skipped.
            zapScoreRanked.setValue(contact.contactInfoMono.zapScore ?: 0)
            zapScoreDescText = zapScoreRanked.getZapScoreDesc(StringUtils.sanitizeContactName(contact.contactInfoMono.fullName))
            zapScoreRanked.setVisibility(View.VISIBLE)
            zapScorePercentile.setVisibility(View.GONE)
        }
        else {
            zapScorePercentile.setValue(contact.contactInfoMono.zapScore ?: 0)
            zapScoreDescText = zapScorePercentile.getZapScoreDesc(StringUtils.sanitizeContactName(contact.contactInfoMono.fullName))
            zapScoreRanked.setVisibility(View.GONE)
            zapScorePercentile.setVisibility(View.VISIBLE)
        }

        zapScoreDesc.setText(zapScoreDescText)
        zapScoreDesc.setVisibility(View.VISIBLE)
    }

    private fun displayZapScoreDetails(summary: List<String>) {
        // Old rows are cleared first, so repeated loads replace the list instead of adding to it.
        zapScoreRows.removeAllViews()
        zapScoreRows.setVisibility(View.VISIBLE)

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 10 dp is turned into pixels for the current screen density; only the top and right
        // margins use it.
        val margin = SystemUtil.convertDpToPixels(10, context).toInt()
        params.setMargins(0, margin, margin, 0)

        // Every row gets the same LayoutParams instance, one row per detail string, in list order.
        for (detail in summary) {
            val row = ZapScoreRowItem(context, null as AttributeSet?)
            row.setText(detail)
            zapScoreRows.addView(row, params)
        }
    }
    // endregion

    // region Common Methods
    override fun displayError(id: Int) {
        UIUtils.showCenterToast(context, context.getString(id))
    }

    override fun log(message: String?) {
        Timber.i(message)
    }

    override fun log(error: Throwable) {
        Timber.e(error)
    }

    /**
     * The presenter component is built from the application component found through this view's
     * context.
     */
    private fun injectDependencies() {
        val application = ZapApplication.get(context)
        val appComponent = application.applicationComponent
        appComponent.presenterComponent.build().inject(this)
    }
    // endregion
}
