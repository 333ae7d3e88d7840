/*
 * Shows the protip cards as a list and passes every user action to the presenter, which answers
 * through the View methods below. onCreateView builds the list and sends each action to the
 * presenter: card taps, the dismiss menu item, feedback choices, undo and swipe-to-refresh.
 * onViewCreated then starts the first load. A pull to refresh and a detail screen that returns
 * RESULT_OK both reload with force true, while the first load uses the one-argument call. The
 * progress bar is only shown when the swipe spinner is not already running, and the empty text is
 * only shown after the presenter reports no cards.
 */
package com.jallelio.myzap.prod.features.protip.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.prod.MainFragment
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailActivity
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.UIUtils
import com.jallelio.myzap.prod.utils.images.ImageLoader
import com.jallelio.myzap.prod.utils.rx.RxBus
import javax.inject.Inject
import javax.inject.Named

/**
 * The protips tab: the agent's active protip cards, which can be opened, dismissed (with an undo
 * window and a feedback prompt) or restored.
 */
class ProtipListFragment : MainFragment<ProtipListContract.Presenter>(R.string.title_protips), ProtipListContract.View {

  /**
   * Supplies the personnelId that every load and reload is made for.
   */
  @Inject
  lateinit var cache: Cache

  @Inject
  lateinit var imageLoader: ImageLoader

  /**
   * The named binding selects the publish-subject bus; this screen only sends on it, in onResume.
   */
  @Inject
  @field:Named("PublishSubjectRxBus")
  lateinit var rxBus: RxBus

  /**
   * The controller and the views below are set in onCreateView, so any View method called before
   * the view exists throws for an uninitialised lateinit property.
   */
  private lateinit var controller: ProtipEpoxyController
  private lateinit var recyclerView: EpoxyRecyclerView
  private lateinit var progressBar: ProgressBar
  private lateinit var emptyView: TextView
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout

  companion object {
    /**
     * Ties onActivityResult to the detail screen started by navigateToProtipDetailView, so results
     * from other requests are ignored.
     */
    const val REQ_CODE_DETAIL = 1

    @JvmStatic
    fun getInstance(): ProtipListFragment = ProtipListFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_protip_list, container, false)
    recyclerView = view.findViewById(R.id.protip_list_recycler)
    progressBar = view.findViewById(R.id.protip_list_progress)
    emptyView = view.findViewById(R.id.protip_list_empty)
    swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)

    controller = ProtipEpoxyController(imageLoader)
    controller.setOnClickListener(object : ProtipEpoxyController.OnAdapterClickListener {
      override fun onCardClicked(protip: ProtipUiModel) {
        presenter.onCardClicked(protip)
      }

      // Only the dismiss item is consumed; returning false for any other item reports it as not
      // handled here.
      override fun onMenuClicked(protip: ProtipUiModel, menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.protip_menu_dismiss) {
          presenter.onDismissClicked(protip)
          return true
        }
        return false
      }
    })
    controller.setOnFeedbackSelectedListener(object : OnFeedbackSelectedListener {
      override fun onFeedbackSelected(protip: ProtipUiModel, feedbackText: String) {
        presenter.sendFeedback(protip, feedbackText)
      }

      override fun onUndoClick(protip: ProtipUiModel) {
        presenter.onUndoClicked(protip)
      }
    })
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.setController(controller)

    // A pull to refresh forces a reload, and hideProgressView stops the spinner once the presenter
    // reports success or an error.
    swipeRefreshLayout.setOnRefreshListener { presenter.loadProtips(cache.personnelId, true) }
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The first load passes no force flag, unlike the refresh paths.
    presenter.loadProtips(cache.personnelId)
  }

  override fun onResume() {
    super.onResume()
    // The protips have no filter, so any filter item left by another tab is cleared.
    rxBus.send(FilterSetupEvent(null))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // A protip dismissed or acted on in its detail screen leaves the list.
    if (requestCode == REQ_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
      presenter.loadProtips(cache.personnelId, true)
    }
  }

  override fun initFabItems() {
  }

  override fun setOpacity(opacity: Float) {
  }

  override fun showProgressView() {
    // While the swipe spinner is running the progress bar stays hidden, so a pull to refresh shows
    // only one indicator.
    if (!swipeRefreshLayout.isRefreshing) {
      progressBar.visibility = View.VISIBLE
    }
  }

  override fun hideProgressView() {
    progressBar.visibility = View.GONE
    // Clears both indicators, whichever of them the load started with.
    swipeRefreshLayout.isRefreshing = false
  }

  override fun navigateToProtipDetailView(protipId: String) {
    // context!! throws if the fragment is detached when the presenter asks to navigate.
    startActivityForResult(ProtipDetailActivity.getIntent(context!!, protipId), REQ_CODE_DETAIL)
  }

  override fun displayEmptyView() {
    // The old cards are cleared too, so a list that turns out empty after a refresh keeps no stale
    // rows under the empty text.
    controller.setProtips(emptyList())
    emptyView.visibility = View.VISIBLE
  }

  override fun updateProtip(protip: ProtipUiModel) {
    // Replaces one card in place for a dismiss, undo or feedback state, without reloading the
    // list.
    controller.updateProtip(protip)
  }

  override fun displayError(message: String) {
    UIUtils.showCenterToast(context, message)
  }

  override fun displayError(id: Int) {
    UIUtils.showCenterToast(context, id)
  }

  override fun displayProtips(protips: List<ProtipUiModel>) {
    // Hides the empty text that an earlier empty result may have left visible.
    emptyView.visibility = View.GONE
    controller.setProtips(protips)
  }

  override fun getScreenViewEventName(): String {
    return "view_protips"
  }

  override fun injectDependencies() {
    // activity!! throws if this runs while the fragment is detached; the built component fills the
    // @Inject fields above and the presenter.
    ZapApplication.get(activity!!)
        .applicationComponent
        .presenterComponent
        .presenterModule(Presenter2Module())
        .build()
        .inject(this)
  }
}
