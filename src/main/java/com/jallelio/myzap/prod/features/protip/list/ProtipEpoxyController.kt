/*
 * Holds a list of protip models and turns it into Epoxy items, picking an add-insight, thank-you
 * or feedback card for each protip from its type and status. Callers push data through setProtips
 * or updateProtip, and each push calls requestModelBuild so that Epoxy later runs buildModels.
 * Card clicks and menu picks go to the adapter listener, which is read when the click happens.
 * Feedback cards get the feedback listener as it stands at build time, so set it before pushing
 * data.
 */
package com.jallelio.myzap.prod.features.protip.list

import android.support.v7.widget.PopupMenu
import android.view.MenuItem
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.jallelio.myzap.domain.features.protips.ProtipStatus
import com.jallelio.myzap.domain.features.protips.ProtipType
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.prod.features.protip.list.holders.ProtipAddInsight
import com.jallelio.myzap.prod.features.protip.list.holders.ProtipAddInsight_
import com.jallelio.myzap.prod.features.protip.list.holders.ProtipFeedback_
import com.jallelio.myzap.prod.features.protip.list.holders.ProtipThankYou_
import com.jallelio.myzap.prod.utils.images.ImageLoader

class ProtipEpoxyController(private val imageLoader: ImageLoader) : EpoxyController() {
  /**
   * Replaced wholesale by setProtips; buildModels reads it in order, so list order is card order.
   */
  private val protips: MutableList<ProtipUiModel> = mutableListOf()
  private var onAdapterClickListener: OnAdapterClickListener? = null
  private var onFeedbackSelectedListener: OnFeedbackSelectedListener? = null

  fun setOnClickListener(onAdapterClickListener: OnAdapterClickListener? = null) {
    this.onAdapterClickListener = onAdapterClickListener
  }

  fun setOnFeedbackSelectedListener(onFeedbackSelectedListener: OnFeedbackSelectedListener?) {
    this.onFeedbackSelectedListener = onFeedbackSelectedListener
  }

  fun setProtips(protips: List<ProtipUiModel>) {
    this.protips.clear()
    this.protips.addAll(protips)
    requestModelBuild()
  }

  /**
   * Every entry whose cardGuid matches ignoring case is replaced; with no match the list is
   * unchanged but still rebuilt.
   */
  fun updateProtip(protip: ProtipUiModel) {
    protips.forEachIndexed { index, item ->
      if (item.model.cardGuid.equals(protip.model.cardGuid, true)) {
        protips[index] = protip
      }
    }
    // A copy is needed because setProtips clears this same list before adding, which would
    // otherwise empty it.
    setProtips(protips.toList())
  }

  override fun buildModels() {
    protips.forEach { protip ->
      protip.model.cardStatus ?: return@forEach
      // Branch order matters: a dismissed THANK_YOU protip takes the thank-you card before the
      // general dismissed case, while a dismissed ADD_INSIGHT one gets a feedback card; active
      // protips of other types get nothing.
      when {
        (protip.cardType == ProtipType.ADD_INSIGHT && protip.model.cardStatus == ProtipStatus.ACTIVE) -> {
          ProtipAddInsight_()
            .id(protip.model.cardGuid)
            .uiModel(protip)
            .imageLoader(imageLoader)
            .clickListener(object : OnModelClickListener<ProtipAddInsight_, ProtipAddInsight.Holder> {
              override fun onClick(model: ProtipAddInsight_?, parentView: ProtipAddInsight.Holder?, clickedView: View?, position: Int) {
                onAdapterClickListener?.run {
                  // The clicked model's own uiModel is sent, not the protip captured during the
                  // build.
                  model?.let {
                    onCardClicked(it.uiModel())
                  }
                }
              }
            })
            .menuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
              override fun onMenuItemClick(item: MenuItem): Boolean {
                // With no listener the item is reported as not handled.
                return onAdapterClickListener?.run {
                  onMenuClicked(protip, item)
                } ?: false
              }
            })
            .addTo(this)
        }
        (protip.model.cardStatus == ProtipStatus.DISMISSED && protip.cardType == ProtipType.THANK_YOU) -> {
          ProtipThankYou_()
            .id(protip.model.cardGuid)
            .addTo(this)
        }
        (protip.model.cardStatus == ProtipStatus.DISMISSED) -> {
          ProtipFeedback_()
            .id(protip.model.cardGuid)
            .askFeedback(true)
            .uiModel(protip)
            .onFeedbackSelectedListener(onFeedbackSelectedListener)
            .addTo(this)
        }
      }
    }
  }


  /**
   * onMenuClicked returns whether the menu pick was consumed.
   */
  interface OnAdapterClickListener {
    fun onCardClicked(protip: ProtipUiModel)
    fun onMenuClicked(protip: ProtipUiModel, menuItem: MenuItem): Boolean
  }

}
