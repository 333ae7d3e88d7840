/*
 * Uploads an image as a multipart request, with the file in a part named "file" and the metadata
 * as a JSON text body. All request bodies are built as soon as uploadImage is called. The network
 * call then runs inside an AbstractMutateResource, which keeps the returned image in memory.
 */
package com.syvifen.android.zap.domain.image

import com.google.gson.Gson
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.corerxjava2.AbstractMutateResource

import io.reactivex.Flowable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImageRepositoryImpl(
    private val imageService: ImageService,
    private val gson: Gson
) : ImageRepository {

    override fun uploadImage(
        agentId: String,
        fileName: String,
        file: File
    ): Flowable<Resource<Image>> {

        val imageMetadata = ImageMetadata(
            originalFileName = fileName,
            agentId = agentId
        )

        val requestBody =
            RequestBody.create(
                MediaType.parse("image/*"),
                file
            )

        val uploadFileToService =
            MultipartBody.Part.createFormData(
                "file",
                fileName,
                requestBody
            )

        // The metadata is serialized to JSON, for example
        // {"originalFileName":"a.jpg","agentId":"7"}.
        val metadataRequestBody =
            RequestBody.create(
                MediaType.parse("text/plain"),
                gson.toJson(imageMetadata)
            )

        // Each uploadImage call builds its own resource object, so uploads never share the stored
        // image.
        return object : AbstractMutateResource<Image, Image>() {

            // Holds the uploaded image in memory; an empty Image stands in until the upload returns
            private var image: Image? = null

            override fun loadFromLocal(): Flowable<Image> =
                image?.let { Flowable.just(image!!) } ?: Flowable.just(Image())

            override fun saveToLocal(data: Image) {
                image = data
            }

            override fun mutate() = Unit

            // Returns true for any data, so the API call is always made, even when an image is
            // already stored.
            override fun shouldFetch(data: Image): Boolean = true

            override fun createApiCall(): Flowable<ApiResponse<Image>> {
                return imageService.uploadImage(
                    metadataRequestBody,
                    uploadFileToService
                )
            }
        }.toFlowable()
    }
}
