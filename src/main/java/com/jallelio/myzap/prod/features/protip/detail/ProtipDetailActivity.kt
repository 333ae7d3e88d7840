/*
 * Binds the protip detail layout and turns clicks into presenter calls: back, a popup menu whose
 * dismiss item asks for feedback, and the call-to-action button. The protip id from the intent is
 * loaded on every start. The presenter answers with progress, the protip, errors, navigation to
 * the local-insight screen or closeProtip. A successful result from that screen also closes this
 * one. The presenter and image loader come from the presenter component built in
 * injectDependencies.
 */
package com.jallelio.myzap.prod.features.protip.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.PopupMenu
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jallelio.myzap.domain.features.protips.ProtipType
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.domain.common.ViewVisibility
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.base.BasePresenterActivity
import com.jallelio.myzap.prod.components.ProtipToolbar
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity
import com.jallelio.myzap.prod.utils.UIUtils
import com.jallelio.myzap.prod.utils.images.ImageLoader
import timber.log.Timber
import javax.inject.Inject

/**
 * One protip in full. Its result is RESULT_OK once the protip was dismissed or acted on, so the
 * list can reload.
 */
class ProtipDetailActivity : BasePresenterActivity<ProtipDetailContract.Presenter>(), ProtipDetailContract.View {

  /**
   * Field-injected in injectDependencies and used only for the protip image.
   */
  @Inject
  lateinit var imageLoader: ImageLoader

  private lateinit var toolbar: ProtipToolbar
  private lateinit var progressBar: ProgressBar
  private lateinit var image: ImageView
  private lateinit var title: TextView
  private lateinit var content: TextView
  private lateinit var actionButton: Button

  companion object {
    const val EXTRA_PROTIP_ID = "protip_id"
    /**
     * Reuses the insight screen's own request code so that its result can be recognised in
     * onActivityResult.
     */
    const val REQ_CODE_LOCAL_INSIGHT = CreateLocalInsightActivity.REQ_CODE

    @JvmStatic
    fun getIntent(context: Context, protipId: String): Intent =
        Intent(context, ProtipDetailActivity::class.java).putExtra(EXTRA_PROTIP_ID, protipId)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_protip_detail)

    toolbar = findViewById(R.id.protip_detail_toolbar)
    progressBar = findViewById(R.id.protip_detail_progress)
    image = findViewById(R.id.protip_detail_image)
    title = findViewById(R.id.protip_detail_title)
    content = findViewById(R.id.protip_detail_content)
    actionButton = findViewById(R.id.protip_detail_action)

    toolbar.homeButton.setOnClickListener { onBackPressed() }
    toolbar.menuButton.setOnClickListener { showMenu(it) }
    // The button is visible only for add-insight protips, as set in displayProtip.
    actionButton.setOnClickListener { presenter.onAddInsightClicked() }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the protip is fetched again when the user comes back to the screen.
    // Without an id extra the screen closes at once.
    intent.getStringExtra(EXTRA_PROTIP_ID)?.let { presenter.loadProtip(it) } ?: finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The insight screen completes the protip when it saves, so the card is done here.
    if (requestCode == REQ_CODE_LOCAL_INSIGHT && resultCode == Activity.RESULT_OK) {
      closeProtip()
    } else {
      // Any other result goes to the base activity unchanged.
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun showMenu(anchor: View) {
    PopupMenu(this, anchor).apply {
      menuInflater.inflate(R.menu.menu_toolbar_protip_add_insight, menu)
      // Only the dismiss item is handled; returning false leaves any other item to default
      // handling.
      setOnMenuItemClickListener { item ->
        if (item.itemId == R.id.protip_menu_dismiss) {
          askDismissFeedback()
          true
        } else false
      }
    }.show()
  }

  private fun askDismissFeedback() {
    val options = resources.getStringArray(R.array.protip_feedback_options)
    AlertDialog.Builder(this)
        .setTitle(R.string.protip_feedback_title)
        .setItems(options) { _, which -> presenter.onDismissClicked(options[which]) }
        .show()
  }

  override fun showProgressView() {
    progressBar.visibility = View.VISIBLE
  }

  override fun hideProgressView() {
    progressBar.visibility = View.GONE
  }

  override fun displayProtip(protip: ProtipUiModel) {
    toolbar.title.text = protip.toolbarTitle
    title.text = protip.title
    content.text = protip.content
    // Content is hidden when null or empty so no blank block remains.
    content.visibility = if (protip.content.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The call-to-action button exists only for ADD_INSIGHT cards.
    actionButton.visibility = if (protip.cardType == ProtipType.ADD_INSIGHT) View.VISIBLE else View.GONE
    val imageUrl = protip.model.imageUrl
    // Both conditions are needed: a visible flag with no URL still hides the image. A load that
    // fails shows the placeholder drawable.
    if (protip.imageVisibility == ViewVisibility.VISIBLE && !imageUrl.isNullOrEmpty()) {
      image.visibility = View.VISIBLE
      imageLoader.with(this).load(imageUrl).error(R.drawable.ic_photos_coming_soon_white).into(image)
    } else {
      image.visibility = View.GONE
    }
  }

  override fun displayError(message: String) {
    // Two overloads: the message text of a failed call, or a string resource such as the generic
    // protip error.
    UIUtils.showCenterToast(this, message)
  }

  override fun displayError(id: Int) {
    UIUtils.showCenterToast(this, id)
  }

  override fun navigateToCreateLocalInsight(protipId: String, locationId: String, location: String) {
    val intent = Intent(this, CreateLocalInsightActivity::class.java)
        .putExtra(CreateLocalInsightActivity.ARG_LOCATION_ID, locationId)
        .putExtra(CreateLocalInsightActivity.ARG_LOCATION, location)
        .putExtra(CreateLocalInsightActivity.ARG_PROTIP_ID, protipId)
    startActivityForResult(intent, REQ_CODE_LOCAL_INSIGHT)
  }

  override fun closeProtip() {
    // Every ending goes through here: a dismissal, a saved insight, and a protip that comes back
    // without data.
    setResult(Activity.RESULT_OK)
    finish()
  }

  /**
   * Presenter logging goes to Timber, messages at debug level and errors at error level.
   */
  override fun log(message: String?) {
    Timber.d(message)
  }

  override fun log(error: Throwable) {
    Timber.e(error)
  }

  override fun injectDependencies() {
    ZapApplication.get(this)
        .applicationComponent
        .presenterComponent
        .presenterModule(Presenter2Module())
        .build()
        .inject(this)
  }
}
