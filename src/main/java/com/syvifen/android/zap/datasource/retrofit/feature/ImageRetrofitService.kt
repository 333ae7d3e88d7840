/*
 * Uploads an image as a multipart POST and turns HTTP failures into error responses, so
 * subscribers get either a response with a body or an ApiResponse.error.
 */
package com.syvifen.android.zap.datasource.retrofit.feature

import com.syvifen.android.zap.domain.image.Image
import com.syvifen.android.zap.domain.image.ImageService
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiResponse

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Retrofit
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal class ImageRetrofitService(retrofit: Retrofit) : ImageService {
    private val original = retrofit.create(Original::class.java)

    override fun uploadImage(metadata: RequestBody, file: MultipartBody.Part): Flowable<ApiResponse<Image>> {
        return original.uploadImage(metadata, file)
            .map {
                // A successful status with a null body is reported the same way as a failed
                // status, using the request and its status code.
                if (it.isSuccessful)
                    if (it.body() == null) {
                        ApiResponse.error(ResourceException.apiRequestError(it.request, code = it.code))
                    } else {
                        it
                    }
                else ApiResponse.error(ResourceException.apiRequestError(it.request, code = it.code))
            }
    }

    private interface Original {
        /**
         * The file part needs no name because MultipartBody.Part carries its own. The leading
         * slash makes the path resolve from the host root.
         */
        @Multipart
        @POST("/file-management/image")
        fun uploadImage(@Part("metadata") metadata: RequestBody, @Part file: MultipartBody.Part): Flowable<ApiResponse<Image>>
    }
}
