/*
 * Shows a protip row that asks the user why they are dismissing it. When `askFeedback` is true,
 * the row shows an undo toolbar and three reason buttons. `bind` reports taps to the listener,
 * passing `uiModel` and the tapped button's own label as the reason. `Holder.bindView` looks up
 * the views once, and `unbind` clears every click listener so a recycled view stops reporting to
 * this model.
 */
package com.jallelio.myzap.prod.features.protip.list.holders

import android.view.View
import android.widget.Button

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.ProtipUndoToolbar
import com.jallelio.myzap.prod.features.protip.list.OnFeedbackSelectedListener

@EpoxyModelClass(layout = R.layout.row_protip_feedback)
abstract class ProtipFeedback : EpoxyModelWithHolder<ProtipFeedback.Holder>() {

    /**
     * Because this is `DoNotHash`, swapping the listener alone does not count as a model change,
     * so the row is not rebound for it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onFeedbackSelectedListener: OnFeedbackSelectedListener? = null

    @EpoxyAttribute
    lateinit var uiModel: ProtipUiModel

    /**
     * When false, the reason buttons are hidden and only the undo toolbar stays visible.
     */
    @EpoxyAttribute
    var askFeedback: Boolean = true

    override fun bind(holder: Holder) {
        // Both branches set visibility, because a recycled view may keep the state from its
        // previous row.
        if (askFeedback) {
            holder.contentContainer.visibility = View.VISIBLE
        } else {
            holder.contentContainer.visibility = View.GONE
        }
        holder.toolbar.undoButton.setOnClickListener {
            // When no listener is set, the tap does nothing.
            onFeedbackSelectedListener?.onUndoClick(uiModel)
        }
        // The displayed label text is what gets reported, so the reason string follows the
        // layout's text, including any translation.
        val notRelevantText = holder.notRelevantButton.text.toString()
        holder.notRelevantButton.setOnClickListener {
            onFeedbackSelectedListener?.onFeedbackSelected(uiModel, notRelevantText)
        }
        val confusingText = holder.confusingButton.text.toString()
        holder.confusingButton.setOnClickListener {
            onFeedbackSelectedListener?.onFeedbackSelected(uiModel, confusingText)
        }
        val notInterestedText = holder.notInterestedButton.text.toString()
        holder.notInterestedButton.setOnClickListener {
            onFeedbackSelectedListener?.onFeedbackSelected(uiModel, notInterestedText)
        }
    }

    /**
     * Clearing the listeners keeps a reused view from calling back with this model's `uiModel`.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.toolbar.undoButton.setOnClickListener(null)
        holder.notRelevantButton.setOnClickListener(null)
        holder.confusingButton.setOnClickListener(null)
        holder.notInterestedButton.setOnClickListener(null)
    }


    class Holder : EpoxyHolder() {

        internal lateinit var toolbar: ProtipUndoToolbar
        internal lateinit var contentContainer: View
        internal lateinit var notRelevantButton: Button
        internal lateinit var confusingButton: Button
        internal lateinit var notInterestedButton: Button

        override fun bindView(itemView: View) {

            toolbar = itemView.findViewById(R.id.protip_toolbar)


            contentContainer = itemView.findViewById(R.id.protip_feedback_content)
            // The buttons are searched only inside the content container, so they must be
            // descendants of `protip_feedback_content`.
            notRelevantButton = contentContainer.findViewById(R.id.protip_feedback_btn_not_relevant)
            confusingButton = contentContainer.findViewById(R.id.protip_feedback_btn_confusing)
            notInterestedButton = contentContainer.findViewById(R.id.protip_feedback_btn_not_interested)
        }
    }
}
