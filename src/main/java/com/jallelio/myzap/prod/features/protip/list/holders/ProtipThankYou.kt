/*
 * Shows a fixed thank-you row from its layout. The holder binds nothing, so the model carries no
 * attributes and every instance looks the same.
 */
package com.jallelio.myzap.prod.features.protip.list.holders

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.jallelio.myzap.prod.R

@EpoxyModelClass(layout = R.layout.row_protip_thankyou)
abstract class ProtipThankYou : EpoxyModelWithHolder<ProtipThankYou.Holder>() {

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
