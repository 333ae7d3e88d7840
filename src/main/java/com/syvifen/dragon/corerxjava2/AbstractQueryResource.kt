/*
 * Subclasses plug the local read, the fetch decision, the API call and the save into the abstract
 * hooks. toFlowable reads local once and branches, and fetch turns each API response into one
 * Resource.
 */
package com.syvifen.dragon.corerxjava2

import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable

/**
 * Local data first, refreshed from the API when shouldFetch says so. On subscription the first
 * local item is emitted as LOADING; then, without a fetch, it comes again as SUCCESS. A fetch that
 * succeeds saves its body, reads local again and emits that as SUCCESS; a fetch that fails, by an
 * ApiErrorResponse or a stream error, calls onFetchFailed and emits ERROR with the local data.
 * An empty local source gives no data and no fetch; an error from it ends the stream.
 */
abstract class AbstractQueryResource<LOCAL, REMOTE> {

    abstract fun loadFromLocal(): Flowable<LOCAL>

    abstract fun shouldFetch(data: LOCAL): Boolean

    abstract fun createApiCall(): Flowable<ApiResponse<REMOTE>>

    abstract fun saveToLocal(data: REMOTE)

    open fun onFetchFailed(response: ApiErrorResponse<REMOTE>) {}

    open fun toFlowable(): Flowable<Resource<LOCAL>> = Flowable.defer {
        // take(1).toList() keeps at most the first local item, so a live local source is read once
        // per subscription and not followed.
        loadFirstLocal().flatMapPublisher { local ->
            val data = local.firstOrNull()
            when {
                local.isEmpty() -> Flowable.just(Resource.loading(), Resource.success())
                shouldFetch(data as LOCAL) -> Flowable.concat(Flowable.just(Resource.loading(data)), fetch(data))
                else -> Flowable.just(Resource.loading(data), Resource.success(data))
            }
        }
    }

    private fun loadFirstLocal() = loadFromLocal().take(1).toList()

    /**
     * onErrorReturn turns a thrown call failure into an error response, so it reaches the same
     * branch as an HTTP failure instead of ending the stream.
     */
    private fun fetch(local: LOCAL): Flowable<Resource<LOCAL>> =
        createApiCall()
            .onErrorReturn { ApiResponse.error(it) }
            .concatMap { response ->
                if (response is ApiErrorResponse) {
                    onFetchFailed(response)
                    Flowable.just(Resource.error(response.error, local))
                } else {
                    response.body?.let { saveToLocal(it) }
                    // The emitted data is what the store holds after the save, not the remote
                    // body; an empty read gives SUCCESS with null data.
                    loadFirstLocal().map { Resource.success(it.firstOrNull()) }.toFlowable()
                }
            }
}
