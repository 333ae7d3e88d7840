/*
 * Declares the network call that sends the metadata body and the file part and emits the server's
 * reply as an ApiResponse.
 */
package com.syvifen.android.zap.domain.image

import com.syvifen.dragon.core.api.ApiResponse

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ImageService {

    fun uploadImage(
        metadata: RequestBody,
        file: MultipartBody.Part
    ): Flowable<ApiResponse<Image>>
}
