/*
 * Declares the image upload contract and a builder that wires the service and Gson into
 * ImageRepositoryImpl.
 */
package com.syvifen.android.zap.domain.image

import com.google.gson.Gson
import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

import java.io.File

interface ImageRepository {

    fun uploadImage(
        agentId: String,
        fileName: String,
        file: File
    ): Flowable<Resource<Image>>

    /**
     * Each build call creates a new ImageRepositoryImpl from the same service and Gson.
     */
    class Builder(private val imageService: ImageService,
                  private val gson: Gson) {
        fun build(): ImageRepository =
            ImageRepositoryImpl(
                imageService,
                gson
            )
    }
}
