/*
 * Builds a new ApolloClient for each create call, bound to the given server URL and OkHttpClient.
 */
package com.syvifen.dragon.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.syvifen.dragon.core.api.GraphQlClientFactory
import okhttp3.OkHttpClient

class ApolloClientFactory(
    private val baseUrl: String,
    private val httpClient: OkHttpClient

) : GraphQlClientFactory<ApolloClient> {

    override fun create(): ApolloClient {
        // With NETWORK_ONLY as the default fetcher, calls skip the cache unless they choose
        // another fetcher.
        return ApolloClient.builder()
            .serverUrl(baseUrl)
            .okHttpClient(httpClient)
            .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .build()
    }
}
