package com.jallelio.myzap.prod.utils.images

import android.support.annotation.DrawableRes
import android.widget.ImageView

/**
 * A generic interface for a request from the image loader.
 */
interface ImageRequester {
    /**
     * Crop the image.
     */
    fun centerCrop(): ImageRequester
    /**
     * Resizes the image to the target view's bounds.
     */
    fun fit(): ImageRequester

    /**
     * Use this drawable to show an error.
     *
     * @param resourceId The drawable to use.
     */
    fun error(@DrawableRes resourceId: Int): ImageRequester

    /**
     * Load the image into this view.
     *
     * @param imageView The ImageView to use
     */
    fun into(imageView: ImageView)
}
