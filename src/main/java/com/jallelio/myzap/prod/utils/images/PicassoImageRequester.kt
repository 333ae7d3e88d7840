/*
 * Passes each ImageRequester call on to the wrapped Picasso RequestCreator and returns itself so
 * options can be chained; into starts the load into the given view.
 */
package com.jallelio.myzap.prod.utils.images

import android.support.annotation.DrawableRes
import android.widget.ImageView

import com.squareup.picasso.RequestCreator

import javax.inject.Inject

/**
 * An image requester compatible with Picasso.
 */
class PicassoImageRequester @Inject
constructor(private val requestCreator: RequestCreator) : ImageRequester{

    // Options change the wrapped creator, so they take effect only if set before into.
    override fun centerCrop(): ImageRequester {
        requestCreator.centerCrop()
        return this
    }

    override fun fit(): ImageRequester {
        requestCreator.fit()
        return this
    }

    override fun error(@DrawableRes resourceId: Int): ImageRequester {
        requestCreator.error(resourceId)
        return this
    }

    override fun into(imageView: ImageView) {
        requestCreator.into(imageView)
    }
}
