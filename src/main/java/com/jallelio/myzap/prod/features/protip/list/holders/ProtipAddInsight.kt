/*
 * Renders one protip row in an Epoxy list: a toolbar with a popup menu, an optional image and a
 * content title, all driven by a ProtipUiModel. Once the controller has set the attributes, bind
 * copies the visibility flags onto the views, builds the popup menu, anchors the title below the
 * image or the toolbar, and wires the click listeners. Holder finds the row's views once in
 * bindView, and bind reads them. unbind clears the container click and the popup's item listener.
 */
package com.jallelio.myzap.prod.features.protip.list.holders

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.PopupMenu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.jallelio.myzap.domain.common.ViewVisibility
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.ProtipToolbar
import com.jallelio.myzap.prod.utils.images.ImageLoader

@EpoxyModelClass(layout = R.layout.row_protip_add_insight)
abstract class ProtipAddInsight: EpoxyModelWithHolder<ProtipAddInsight.Holder>() {
    /**
     * DoNotHash keeps the loader and listeners out of the model's hash, so a new listener instance
     * alone does not make the model look changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute lateinit var uiModel: ProtipUiModel
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var menuItemClickListener: PopupMenu.OnMenuItemClickListener? = null


    /**
     * Rebuilt on each bind and kept so that the menu button click and unbind reach the latest
     * popup.
     */
    private var popupMenu: PopupMenu? = null

    override fun bind(holder: Holder) {
        holder.contentTitle.text = uiModel.content
        holder.toolbar.title.text = uiModel.toolbarTitle
        holder.image.visibility = if (uiModel.imageVisibility == ViewVisibility.VISIBLE) View.VISIBLE else View.GONE
        holder.toolbar.visibility = if (uiModel.toolbarVisibility == ViewVisibility.VISIBLE) View.VISIBLE else View.GONE
        holder.contentTitle.visibility = if (uiModel.titleVisibility == ViewVisibility.VISIBLE) View.VISIBLE else View.GONE

        // The home button is made inert: it is not clickable, has no listener and has no
        // background.
        holder.toolbar.homeButton.isClickable = false
        holder.toolbar.homeButton.setOnClickListener(null)
        holder.toolbar.homeButton.background = null

        // Inflate popupMenu's menu
        popupMenu = PopupMenu(holder.toolbar.menuButton.context, holder.toolbar.menuButton).also {
            val popupMenuInflater = it.menuInflater
            popupMenuInflater.inflate(R.menu.menu_toolbar_protip_add_insight, it.menu)
            it.setOnMenuItemClickListener {
                // Delegates to the current listener; with none set it returns false, so the item
                // click counts as not handled.
                menuItemClickListener?.onMenuItemClick(it) ?: false
            }
        }
        holder.toolbar.menuButton.setOnClickListener { popupMenu?.show() }

        // Both branches set topToBottom because a recycled holder keeps the constraint from an
        // earlier row; for example, a row with an image followed by one without must move the
        // title back under the toolbar.
        if (uiModel.model.imageUrl.isNullOrEmpty().not()) {
            // With an image URL, the contentTitle is constrained below the image view,
            // and the image is loaded into it.
            (holder.contentTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.topToBottom = holder.image.id
            }.also {
                holder.contentTitle.requestLayout()
            }
            // The !! holds because this branch already checked that the URL is non-empty; if
            // loading fails, the placeholder drawable is shown.
            imageLoader
                    .with(holder.image.context)
                    .load(uiModel.model.imageUrl!!)
                    .error(R.drawable.ic_photos_coming_soon_white)
                    .into(holder.image)
        } else {
            // Without an image URL, the contentTitle is constrained right below the toolbar.
            (holder.contentTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.topToBottom = holder.toolbar.id
            }.also {
                holder.contentTitle.requestLayout()
            }
        }

        // The same listener goes on the container, the toolbar and the title, so a tap on any of
        // them triggers the row click; a null attribute clears all three.
        holder.container.setOnClickListener(clickListener)
        holder.toolbar.setOnClickListener(clickListener)
        holder.contentTitle.setOnClickListener(clickListener)
    }

    override fun unbind(holder: Holder) {
        holder.container.setOnClickListener(null)
        super.unbind(holder)
        popupMenu?.setOnMenuItemClickListener(null)
    }

    class Holder: EpoxyHolder() {
        internal lateinit var container: ConstraintLayout
        internal lateinit var image: ImageView
        internal lateinit var contentTitle: TextView
        internal lateinit var toolbar: ProtipToolbar

        /**
         * The view ids come from the row_protip_add_insight layout; the lateinit fields throw if
         * they are read before this runs.
         */
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            image = itemView.findViewById(R.id.protip_image)
            contentTitle = itemView.findViewById(R.id.protip_title)
            toolbar = itemView.findViewById(R.id.protip_toolbar)
        }

    }
}
