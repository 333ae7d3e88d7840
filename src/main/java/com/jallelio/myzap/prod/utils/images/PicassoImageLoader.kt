/*
 * Adapts Picasso to the ImageLoader interface. A with call stores a context, which stays set for
 * later loads. Each load builds a new Picasso instance on that context, which downloads through
 * the injected OkHttp client, and returns a PicassoImageRequester wrapping Picasso's request.
 * Calling load before any with fails with IllegalArgumentException.
 */
package com.jallelio.myzap.prod.utils.images

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment

import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * An image loader that uses the Picasso library.
 */
class PicassoImageLoader @Inject
constructor(private val httpClient: OkHttpClient) : ImageLoader {
    private lateinit var picasso: Picasso
    private var context: Context? = null

    override fun with(context: Context): ImageLoader {
        this.context = context
        return this
    }

    override fun with(fragment: Fragment): ImageLoader {
        // A fragment with no context is rejected here rather than at load time.
        if (fragment.context == null) {
            throw IllegalArgumentException("The context must not be null from the given fragment.")
        }
        val context = fragment.context ?: throw NullPointerException()
        this.context = context
        return this
    }

    override fun load(path: String): ImageRequester {
        buildPicasso()
        return PicassoImageRequester(picasso.load(path))
    }

    override fun load(@DrawableRes resourceId: Int): ImageRequester {
        buildPicasso()
        return PicassoImageRequester(picasso.load(resourceId))
    }

    // Runs on every load and replaces the previous instance.
    private fun buildPicasso() {
        if (context == null) {
            throw IllegalArgumentException("Missing ImageLoader.with(Context) call.")
        }
        picasso = Picasso.Builder(context!!)
                .downloader(OkHttp3Downloader(httpClient))
                .build()
    }
}
