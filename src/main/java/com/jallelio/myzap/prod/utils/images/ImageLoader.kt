package com.jallelio.myzap.prod.utils.images

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment

/**
 * A generic interface for effortless image loading and caching.
 */
interface ImageLoader {
    /**
     * Pass in the context to use it.
     *
     * @param context The context to use.
     */
    fun with(context: Context): ImageLoader

    /**
     * Pass in the fragment to use it.
     *
     * @param fragment The fragment to use.
     */
    fun with(fragment: Fragment): ImageLoader

    /**
     * Pass in a uri to the image.
     *
     * @param path The uri to the image.
     */
    fun load(path: String): ImageRequester

    /**
     * Pass in a drawable resource to use it.
     *
     * @param resourceId The drawable resource to use.
     */
    fun load(@DrawableRes resourceId: Int): ImageRequester
}
