/*
 * Implements the domain LocalInsightRepository by pairing a local DAO with a remote service,
 * building each result stream from anonymous query or mutate resource objects. The city lookup and
 * the server-backed insert read the cached insight as a one-element list, or an empty one, and
 * unwrap the result back to a single insight at the end. Insights returned by the service are
 * stored through the same DAO insert used for local writes. The local-only insert writes through
 * the DAO and never calls the service.
 */
package com.jallelio.myzap.data.features.localinsights

import com.syvifen.dragon.core.ResourceNotFoundException
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.corerxjava2.AbstractMutateResource
import com.syvifen.dragon.corerxjava2.AbstractQueryResource
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService
import io.reactivex.Flowable
import org.reactivestreams.Publisher
import javax.inject.Inject

/**
 * Both collaborators are injected and shared by every resource object this class builds, and no
 * state is kept between calls.
 */
class LocalInsightRepository @Inject constructor(
    private val dao: LocalInsightDao,
    private val service: LocalInsightService
) : com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightRepository {
    override fun loadLocalInsightByCityId(cityId: String): Flowable<Resource<LocalInsight>> {
        return object : AbstractQueryResource<List<LocalInsight>, LocalInsight>() {
            override fun createApiCall(): Flowable<ApiResponse<LocalInsight>> {
                return service.getLocalInsightById(cityId).toFlowable()
            }

            /**
             * Calls the service only when the local read produced an empty list, meaning no
             * insight is cached for this city.
             */
            override fun shouldFetch(data: List<LocalInsight>): Boolean {
                return data.isEmpty()
            }

            // A missing local entry is reported as an empty list so a fetch is triggered
            override fun loadFromLocal(): Flowable<List<LocalInsight>> {
                return dao.loadLocalInsightByCityId(cityId)
                    .map { listOf(it) }
                    .switchIfEmpty(Publisher<List<LocalInsight>> { it.onNext(emptyList()) })
                    .onErrorResumeNext { it: Throwable ->
                        when (it) {
                            is ResourceNotFoundException -> Flowable.just(emptyList<LocalInsight>())
                            else -> Flowable.error<MutableList<LocalInsight>>(it)
                        }
                    }
            }

            override fun saveToLocal(data: LocalInsight) {
                dao.insertLocalInsightByCityId(data)
            }
        }.toFlowable().map {
            // Unwrap the first insight of the list, or keep the resource without data
            when {
                // For example, data of [insight] becomes a resource carrying that insight, while
                // null or an empty list yields a clone with no data.
                it.data != null && it.data!!.isNotEmpty() -> it.clone(it.data!![0])
                else -> it.clone()
            }
        }
    }

    override fun insertNewLocalInsight(localInsight: LocalInsight): Flowable<Resource<LocalInsight>> {
        return object : AbstractMutateResource<List<LocalInsight>, LocalInsight>() {
            /**
             * Always true, so the create call runs whatever the local read found.
             */
            override fun shouldFetch(data: List<LocalInsight>) = true

            override fun loadFromLocal(): Flowable<List<LocalInsight>> {
                // cityId must be non-null here, since a null city id throws before any stream is
                // built.
                return dao.loadLocalInsightByCityId(localInsight.cityId!!)
                    .map { listOf(it) }
                    .switchIfEmpty(Publisher<List<LocalInsight>> { it.onNext(emptyList()) })
                    .onErrorResumeNext { it: Throwable ->
                        when (it) {
                            is ResourceNotFoundException -> Flowable.just(emptyList<LocalInsight>())
                            else -> Flowable.error<MutableList<LocalInsight>>(it)
                        }
                    }
            }

            override fun createApiCall(): Flowable<ApiResponse<LocalInsight>> {
                return service.createLocalInsight(localInsight).toFlowable()
            }

            override fun saveToLocal(data: LocalInsight) {
                dao.insertLocalInsightByCityId(data)
            }

            /**
             * Stores the caller's insight directly, while saveToLocal stores the insight the
             * service sends back.
             */
            override fun mutate() {
                dao.insertLocalInsightByCityId(localInsight)
            }
        }.toFlowable().map {
            when {
                it.data != null && it.data!!.isNotEmpty() -> it.clone(it.data!![0])
                else -> it.clone()
            }
        }
    }

    override fun insertNewLocalInsightLocally(localInsight: LocalInsight): Flowable<Resource<LocalInsight>> {
        return object : AbstractMutateResource<LocalInsight, Unit>() {
            /**
             * With fetching disabled and both loadFromLocal and createApiCall empty, the only work
             * done is the DAO write in mutate.
             */
            override fun shouldFetch(data: LocalInsight) = false

            override fun loadFromLocal(): Flowable<LocalInsight> {
                return Flowable.empty()
            }

            override fun createApiCall(): Flowable<ApiResponse<Unit>> {
                return Flowable.empty()
            }

            override fun saveToLocal(data: Unit) {
            }

            override fun mutate() {
                dao.insertLocalInsightByCityId(localInsight)
            }
        }.toFlowable()
    }
}
