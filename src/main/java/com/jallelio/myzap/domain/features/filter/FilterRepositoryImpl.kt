/*
 * Stores filters in a key-based Cache and returns them as Resource streams through the dragon
 * resource base classes. Both operations work only locally: createApiCall returns an empty
 * Flowable, shouldFetch is false and saveToLocal does nothing. Reads take the cached string for
 * the key and parse it with a Gson instance that uses FilterDeserializer. A missing entry or any
 * thrown error becomes an error Flowable.
 */
package com.jallelio.myzap.domain.features.filter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.corerxjava2.AbstractMutateResource
import com.syvifen.dragon.corerxjava2.AbstractQueryResource

import io.reactivex.Flowable

class FilterRepositoryImpl(
        private val cache: Cache
) : FilterRepository {

    private companion object {
        /**
         * Shared by both operations; the registered FilterDeserializer decides how cached JSON
         * turns into a Filter.
         */
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Filter::class.java, FilterDeserializer())
                .create()
    }

    override fun upsertFilter(key: String, filter: Filter): Flowable<Resource<Filter>> {
        return object : AbstractMutateResource<Filter, Unit>() {
            /**
             * Puts the Filter object under key. loadFromLocal reads that entry back with
             * getString, so what the cache returns must be JSON that gson can parse.
             */
            override fun mutate() {
                cache.put(key, filter)
            }

            override fun createApiCall(): Flowable<ApiResponse<Unit>> {
                return Flowable.empty()
            }

            override fun loadFromLocal(): Flowable<Filter> {
                return try {
                    cache.getString(key).let {
                        when (it) {
                            // A null string means nothing is cached under key, which is reported
                            // as resourceNotFound with the cache named as the data source.
                            null -> Flowable.error(
                                    ResourceException.resourceNotFound(
                                            dataSourceName = "cache",
                                            resourceId = key
                                    )
                            )
                            else -> Flowable.just(gson.fromJson(it, Filter::class.java))
                        }
                    }
                } catch (t: Throwable) {
                    // Exceptions from getString or fromJson, such as malformed JSON, are emitted
                    // as a stream error instead of being thrown to the caller.
                    Flowable.error<Filter>(t)
                }
            }


            override fun saveToLocal(data: Unit) {
                /**
                 * No implementation needed.
                 */
            }

            /**
             * Never asks for a fetch, because the filter lives only in the cache.
             */
            override fun shouldFetch(data: Filter): Boolean = false
        }.toFlowable()
    }

    override fun loadFilter(key: String): Flowable<Resource<Filter>> {
        return object : AbstractQueryResource<Filter, Unit>() {
            override fun createApiCall(): Flowable<ApiResponse<Unit>> {
                return Flowable.empty()
            }

            /**
             * Same cache read as in upsertFilter: null yields resourceNotFound and parse failures
             * become stream errors.
             */
            override fun loadFromLocal(): Flowable<Filter> {
                return try {
                    cache.getString(key).let {
                        when (it) {
                            null -> Flowable.error(
                                    ResourceException.resourceNotFound(
                                            dataSourceName = "cache",
                                            resourceId = key
                                    )
                            )
                            else -> Flowable.just(gson.fromJson(it, Filter::class.java))
                        }
                    }
                } catch (t: Throwable) {
                    Flowable.error<Filter>(t)
                }
            }

            override fun saveToLocal(data: Unit) {
                /**
                 * No implementation needed.
                 */
            }

            override fun shouldFetch(data: Filter): Boolean = false
        }.toFlowable()
    }
}
