/*
 * Shows a bottom sheet with Facebook, LinkedIn and copy-link rows, and passes each tap on to a
 * listener given by the caller. The init block inflates the layout first and then wires the three
 * rows. Each row handler calls its listener with a null view and then dismisses the sheet.
 */
package com.jallelio.myzap.prod.features.social

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.widget.LinearLayout

import com.jallelio.myzap.prod.R

/**
 * A Bottom sheet dialog that is customized to display
 * social media links that can then be configured with clickListeners
 * by the constructor param.
 */

class SocialSharingBottomSheetDialog(context: Context,
                                     private val facebookClickListener: View.OnClickListener,
                                     private val linkedinClickListener: View.OnClickListener,
                                     private val copyLinkClickListener: View.OnClickListener,
                                     private val cancelClickListener: View.OnClickListener):
        BottomSheetDialog(context){

    init {
        // The content view must be set before the setters run, or their findViewById calls find
        // nothing and the !! throws.
        setContentView(layoutInflater.inflate(R.layout.fragment_bottomsheet_social_media, null))
        setClickListenerFacebook()
        setClickListenerLinkedIn()
        setCopyLinkListener()
    }

    /**
     * Only a real cancel, such as back or an outside touch, reaches this; the row handlers call
     * dismiss, which does not route through cancel.
     */
    override fun cancel() {
        super.cancel()
        // Every listener gets null as its view, so none may rely on its argument.
        cancelClickListener.onClick(null)
    }

    private fun setClickListenerFacebook() {
        findViewById<LinearLayout>(R.id.layoutFacebook)!!.setOnClickListener {
            facebookClickListener.onClick(null)
            dismiss()
        }
    }

    private fun setClickListenerLinkedIn() {
        findViewById<LinearLayout>(R.id.layoutLinkedin)!!.setOnClickListener {
            linkedinClickListener.onClick(null)
            dismiss()
        }
    }

    private fun setCopyLinkListener(){
        findViewById<LinearLayout>(R.id.layoutCopyLink)!!.setOnClickListener {
            copyLinkClickListener.onClick(null)
            dismiss()
        }
    }
}
