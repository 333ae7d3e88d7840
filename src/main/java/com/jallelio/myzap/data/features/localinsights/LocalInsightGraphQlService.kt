/*
 * Implements LocalInsightService over an Apollo GraphQL client. Each method builds an input
 * request, wraps it in a query or mutation, and takes the first emission of the Apollo stream as a
 * Single. It then converts the response into an ApiResponse through toApiResponse, using an
 * emptiness check plus a mapper to the domain LocalInsight. Ids travel as Long on the wire and as
 * String in the domain.
 */
package com.jallelio.myzap.data.features.localinsights

import com.apollographql.apollo.ApolloClient
import com.syvifen.dragon.apollo.from
import com.syvifen.dragon.apollo.toApiResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService
import com.jallelio.myzap.graphql.CreateLocalInsightMutation
import com.jallelio.myzap.graphql.GetLocalInsightByIdQuery
import com.jallelio.myzap.graphql.type.Input_CreateLocalInsightRequest
import com.jallelio.myzap.graphql.type.Input_GetLocalInsightByIdRequest
import io.reactivex.Single

class LocalInsightGraphQlService(
    private val apolloClient: ApolloClient
) : LocalInsightService {

    /**
     * insightId must parse as a Long. A value such as "abc" throws NumberFormatException at call
     * time, before any Single exists.
     */
    override fun getLocalInsightById(insightId: String): Single<ApiResponse<LocalInsight>> {
        val request = Input_GetLocalInsightByIdRequest.builder()
            .insightId(insightId.toLong())
            .build()

        val query = GetLocalInsightByIdQuery.builder()
            .input(request)
            .build()

        // firstOrError makes the result error if the stream completes without emitting. isEmpty
        // checks the same data, getLocalInsightById and localInsight path that map then
        // dereferences with non-null assertions.
        return apolloClient.from(query)
            .firstOrError()
            .map { response ->
                response.toApiResponse(
                    isEmpty = {
                        it.data()?.getLocalInsightById()?.localInsight() == null
                    },
                    map = { data ->
                        val localInsight = data!!.getLocalInsightById()!!.localInsight()!!
                        LocalInsight(
                            insightId = localInsight.insightId()!!.toString(),
                            cityId = localInsight.cityId()?.toString(),
                            personnelId = localInsight.personnelId()?.toString(),
                            headline = localInsight.headline(),
                            insight = localInsight.insight()
                        )
                    }
                )
            }
    }

    /**
     * cityId and personnelId must be non-null numeric strings, or this throws synchronously. The
     * argument's insightId is not sent; the id in the result comes from the server.
     */
    override fun createLocalInsight(localInsight: LocalInsight): Single<ApiResponse<LocalInsight>> {
        val request = Input_CreateLocalInsightRequest.builder()
            .cityId(localInsight.cityId!!.toLong())
            .personnelId(localInsight.personnelId!!.toLong())
            .headline(localInsight.headline)
            .insight(localInsight.insight)
            .build()

        val mutation = CreateLocalInsightMutation.builder()
            .input(request)
            .build()

        // Emptiness here is judged down to insightId, so a returned insight with no id counts as
        // empty. Otherwise the server's copy is mapped back; for example, id 42 becomes "42".
        return apolloClient.from(mutation)
            .firstOrError()
            .map { response ->
                response.toApiResponse(
                    isEmpty = {
                        it.data()?.createLocalInsight()?.localInsight()?.insightId() == null
                    },
                    map = { data ->
                        val insight = data!!.createLocalInsight()!!.localInsight()!!
                        LocalInsight(
                            insightId = insight.insightId()!!.toString(),
                            cityId = insight.cityId()?.toString(),
                            personnelId = insight.personnelId()?.toString(),
                            headline = insight.headline(),
                            insight = insight.insight()
                        )
                    }
                )
            }
    }
}
