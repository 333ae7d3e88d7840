/*
 * Declares the upload operation for callers; ImageInteractor implements it by delegating to the
 * repository.
 */
package com.syvifen.android.zap.domain.image

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

import java.io.File

interface ImageUseCases {

    fun uploadImage(agentId: String, fileName: String, file: File): Flowable<Resource<Image>>
}
