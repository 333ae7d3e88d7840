/*
 * Shows the current LinkedIn post visibility as an icon and a label, and lets the user change it
 * through a small dialog. Clicking the view opens LinkedInDialogPicker with the current value. The
 * picker draws two radio rows, highlights the chosen one, and on a tap calls visibilitySelected on
 * this view before it dismisses itself. Each setLinkedInVisibility call on the view stores the
 * value, swaps the icon and text, and then notifies selectListener. The initial PUBLIC value is
 * applied during construction while selectListener is still null, so no callback fires for it.
 */
package com.jallelio.myzap.prod.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallelio.myzap.data.model.social.linkedin.LinkedInPost.LinkedInVisibilityType
import com.jallelio.myzap.prod.R

import io.reactivex.functions.Consumer

class LinkedInVisibilityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), VisibilityListener {

    /**
     * Assigning this directly neither refreshes the icon and text nor notifies selectListener;
     * setLinkedInVisibility does both.
     */
    var linkedinVisibility: LinkedInVisibilityType = LinkedInVisibilityType.PUBLIC
    /**
     * Returns the current type's desc, not the constant's name.
     */
    val linkedInVisibility: String
        get() = linkedinVisibility.desc

    var selectListener: Consumer<LinkedInVisibilityType>?=null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.comp_linkedin_visibility_view, this)
        setLinkedInVisibility(linkedinVisibility)
        setOnClickListener {
            // A new dialog is built on each click; it receives this view as its VisibilityListener
            // and the current value to pre-check.
            LinkedInDialogPicker(context, this, linkedinVisibility).show()
        }
    }

    override fun visibilitySelected(visibility: LinkedInVisibilityType) {
        setLinkedInVisibility(visibility)
    }

    fun setLinkedInVisibility(visibility: String) {
        // Parses by enum constant name with matching case, e.g. "CONNECTIONS"; a string that
        // matches no constant throws IllegalArgumentException.
        setLinkedInVisibility(LinkedInVisibilityType.valueOf(visibility))
    }

    fun setLinkedInVisibility(visibility: LinkedInVisibilityType) {
        this.linkedinVisibility = visibility
        // Only PUBLIC and CONNECTIONS change the icon and text; the field update and the listener
        // call run for any value.
        when (visibility) {
            LinkedInVisibilityType.PUBLIC -> {
                findViewById<ImageView>(R.id.visibility_icon).setImageResource(R.drawable.ic_linkedin_public)
                findViewById<TextView>(R.id.visibility_text).setText(R.string.linkedin_share_to_public)
            }
            LinkedInVisibilityType.CONNECTIONS -> {
                findViewById<ImageView>(R.id.visibility_icon).setImageResource(R.drawable.ic_linkedin_connections)
                findViewById<TextView>(R.id.visibility_text).setText(R.string.linkedin_share_to_connections)
            }
        }

        // Fires on every call, including when the value already shown is selected again.
        if (selectListener!=null)
            selectListener!!.accept(visibility)
    }

    class LinkedInDialogPicker(context: Context,
                               var listener: VisibilityListener,
                               var visibility: LinkedInVisibilityType) : Dialog(context) {


        /**
         * Updates the owning view first, then this dialog's own radios, and then closes the
         * dialog.
         */
        var clickListenerPublic: View.OnClickListener = View.OnClickListener {
            listener.visibilitySelected(LinkedInVisibilityType.PUBLIC)
            setLinkedInVisibility(LinkedInVisibilityType.PUBLIC)
            dismiss()
        }

        var clickListenerConnection : View.OnClickListener = View.OnClickListener {
            listener.visibilitySelected(LinkedInVisibilityType.CONNECTIONS)
            setLinkedInVisibility(LinkedInVisibilityType.CONNECTIONS)
            dismiss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.comp_linkedin_visibility_picker)

            // Must run after setContentView, because it looks up the radio and label views in the
            // dialog's content.
            setLinkedInVisibility(visibility)

            // Each option's radio icon and its whole row share one listener, so tapping either one
            // selects that option.
            findViewById<ImageView>(R.id.radio_public).setOnClickListener (clickListenerPublic)
            findViewById<ConstraintLayout>(R.id.radio_row_public).setOnClickListener (clickListenerPublic)
            findViewById<ImageView>(R.id.radio_connections).setOnClickListener (clickListenerConnection)
            findViewById<ConstraintLayout>(R.id.radio_row_connections).setOnClickListener (clickListenerConnection)
        }

        fun setLinkedInVisibility(visibility: LinkedInVisibilityType) {
            // The selected row gets the primary colour and the other row gets grey60. For example,
            // choosing CONNECTIONS tints the connections icon, title and description primary and
            // the public ones grey.
            val hColor = ContextCompat.getColor(context, R.color.primary)
            val nColor = ContextCompat.getColor(context, R.color.grey60)

            when (visibility) {
                LinkedInVisibilityType.PUBLIC -> {
                    findViewById<ImageView>(R.id.radio_public).setImageResource(R.drawable.ic_radio_button_checked)
                    setColorSchemePublic(hColor)
                    findViewById<ImageView>(R.id.radio_connections).setImageResource(R.drawable.ic_radio_button_unchecked)
                    setColorSchemeConnections(nColor)
                }
                LinkedInVisibilityType.CONNECTIONS -> {
                    findViewById<ImageView>(R.id.radio_public).setImageResource(R.drawable.ic_radio_button_unchecked)
                    setColorSchemePublic(nColor)
                    findViewById<ImageView>(R.id.radio_connections).setImageResource(R.drawable.ic_radio_button_checked)
                    setColorSchemeConnections(hColor)
                }
            }
        }

        /**
         * Tints the icon through a colour filter and recolours both the title and the description
         * text of the public row.
         */
        private fun setColorSchemePublic(@ColorInt color: Int) {
            findViewById<ImageView>(R.id.icon_public).setColorFilter(color)
            findViewById<TextView>(R.id.visibility_public_text).setTextColor(color)
            findViewById<TextView>(R.id.visibility_public_desc).setTextColor(color)
        }

        private fun setColorSchemeConnections(@ColorInt color: Int) {
            findViewById<ImageView>(R.id.icon_connections).setColorFilter(color)
            findViewById<TextView>(R.id.visibility_connections_text).setTextColor(color)
            findViewById<TextView>(R.id.visibility_connections_desc).setTextColor(color)
        }
    }
}
