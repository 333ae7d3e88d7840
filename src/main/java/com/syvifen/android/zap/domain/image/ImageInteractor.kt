/*
 * Carries out the upload use case by passing the agent id, file name and file to the repository
 * unchanged and returning its stream.
 */
package com.syvifen.android.zap.domain.image

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

import java.io.File

class ImageInteractor(
    private val repository: ImageRepository
) : ImageUseCases {

    override fun uploadImage(
        agentId: String,
        fileName: String,
        file: File
    ): Flowable<Resource<Image>> =
        repository.uploadImage(agentId, fileName, file)
}
