/*
 * Shared helpers cover big-endian conversion between numbers and byte arrays, byte-array
 * concatenation, RxJava operators that turn emissions and stream errors into Resource values, and
 * in-place filtering of a collection. The Resource operators catch upstream errors with
 * onErrorReturn, so subscribers get one final error Resource and then completion instead of an
 * onError signal.
 */
@file:JvmName("CommonExtentionsKt")

package com.jallelio.myzap.domain.extensions

import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.common.Mapper
import io.reactivex.Flowable
import io.reactivex.Single
import java.nio.ByteBuffer

private const val EIGHT_BYTES = 8
private const val FOUR_BYTES = 4

/**
 * Copies this and then other into a new array of their combined size, so [1,2] join [3] gives
 * [1,2,3]. Neither input is modified.
 */
fun ByteArray.join(other: ByteArray): ByteArray {
    val result = ByteArray(this.size + other.size)
    var resultIndex = 0
    for (b in this) {
        result[resultIndex] = b
        resultIndex++
    }
    for (b in other) {
        result[resultIndex] = b
        resultIndex++
    }
    return result
}

/**
 * ByteBuffer writes big-endian, so 1.toByteArray() gives [0,0,0,1].
 */
fun Int.toByteArray(): ByteArray = ByteBuffer.allocate(FOUR_BYTES).putInt(this).array()
fun Float.toByteArray(): ByteArray = ByteBuffer.allocate(FOUR_BYTES).putFloat(this).array()
fun Double.toByteArray(): ByteArray = ByteBuffer.allocate(EIGHT_BYTES).putDouble(this).array()
fun Long.toByteArray(): ByteArray = ByteBuffer.allocate(EIGHT_BYTES).putLong(this).array()

/**
 * Reads the leading bytes big-endian. An array shorter than the type's width throws
 * BufferUnderflowException, and any extra bytes are ignored.
 */
fun ByteArray.toInt(): Int = ByteBuffer.wrap(this).int
fun ByteArray.toFloat(): Float = ByteBuffer.wrap(this).float
fun ByteArray.toDouble(): Double = ByteBuffer.wrap(this).double
fun ByteArray.toLong(): Long = ByteBuffer.wrap(this).long

fun <T> Flowable<T>.wrapWithResource(): Flowable<Resource<T>> = map<Resource<T>> { Resource.success(it) }
    .onErrorReturn { Resource.error(it) }

/**
 * An unsuccessful response becomes an error Resource whose Throwable carries the response message.
 */
fun <T> Flowable<ApiResponse<T>>.convertToResource(): Flowable<Resource<T>> = map<Resource<T>> { response: ApiResponse<T> ->
    return@map if (response.isSuccessful) {
        Resource.success(response.body)
    } else {
        Resource.error(Throwable(response.message))
    }
}.onErrorReturn { throwable -> Resource.error(throwable) }

fun <ModelType, UiType> Flowable<Resource<ModelType>>.convertToUiModel(
        mapper: Mapper<UiType, ModelType>,
        defaultErrorUiModel: UiType? = null
): Flowable<Resource<UiType>> = map<Resource<UiType>> {
    if (it.data == null) {
        it.clone()
    } else {
        it.clone(mapper.from(it.data!!))
    }
}.onErrorReturn { error -> Resource.error(error, defaultErrorUiModel) }

/**
 * Null list data is replaced by an empty list, unlike the single-item overload, which calls
 * clone() with no argument.
 */
fun <ModelType, UiType> Flowable<Resource<List<ModelType>>>.convertToUiModel(
        mapper: Mapper<UiType, ModelType>,
        defaultErrorUiModel: List<UiType>? = null
): Flowable<Resource<List<UiType>>> = map { listResource ->
    if (listResource.data == null) {
        listResource.clone(emptyList<UiType>())
    } else {
        listResource.clone(listResource.data!!.map { data -> mapper.from(data) })
    }
}.onErrorReturn { error -> Resource.error(error, defaultErrorUiModel) }

fun <T> Flowable<ApiResponse<T>>.toNonNullBody() = map {
    if (it.body == null) {
        it.copy()
    } else {
        it.copy(body = it.body!!)
    }
}

fun <T> Single<T>.wrapWithResource(): Single<Resource<T>> = map<Resource<T>> { Resource.success(it) }
    .onErrorReturn { Resource.error(it) }

fun <T> Single<ApiResponse<T>>.toNonNullBody() = map {
    if (it.body == null) {
        it.copy()
    } else {
        it.copy(body = it.body!!)
    }
}

/**
 * Removes through the iterator, so deleting while traversing does not break the iteration.
 */
fun <T> MutableCollection<T>.removeIf(shouldRemove: (T) -> Boolean) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        if (shouldRemove(iterator.next())) {
            iterator.remove()
        }
    }
}

/**
 * Each call returns a new mutable set holding only 0.
 */
fun firstItem(): Set<Int> = hashSetOf(0)
