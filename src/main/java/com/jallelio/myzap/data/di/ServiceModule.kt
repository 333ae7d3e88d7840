/*
 * Supplies the network services that the repositories call. Retrofit services are created from one
 * of two qualified Retrofit instances, microServices or monolith, which must be bound elsewhere in
 * the graph. The protip and local insight services instead wrap an ApolloClient that the nested
 * Apollo object builds over the OkHttpClient named apolloHttpClient. ContactDisplayService is
 * bound to ContactDisplayApiService, which Dagger constructs itself, while the two contact display
 * Retrofit interfaces are provided separately, one for each backend.
 */
package com.jallelio.myzap.data.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayApiService
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayMicroRetroService
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRetroService
import com.jallelio.myzap.data.features.localinsights.LocalInsightGraphQlService
import com.jallelio.myzap.data.features.protips.ProtipsGraphQLService
import com.jallelio.myzap.data.repository.reminder.ReminderService
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsService
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationService
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerService
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaService
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService
import com.jallelio.myzap.domain.features.protips.ProtipService
import com.jallelio.myzap.graphql.type.CustomType
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ServiceModule {
    @Provides
    @Singleton
    fun providesContactDetailsService(@Named("microServices") retrofit: Retrofit): ContactDetailsService {
        // retrofit.create returns a proxy implementing the interface from its annotations. The
        // base URL and converters come from the microServices instance.
        return retrofit.create(ContactDetailsService::class.java)
    }

    @Provides
    @Singleton
    fun providesContactLocationService(@Named("microServices") retrofit: Retrofit): ContactLocationService {
        return retrofit.create(ContactLocationService::class.java)
    }

    @Provides
    @Singleton
    fun providesContactSocialMediaService(@Named("microServices") retrofit: Retrofit): ContactSocialMediaService {
        return retrofit.create(ContactSocialMediaService::class.java)
    }

    @Provides
    @Singleton
    fun provideProtipService(@Named("apolloHttpClient") httpClient: OkHttpClient): ProtipService =
        ProtipsGraphQLService(Apollo.get(httpClient))

    /**
     * Apollo.get builds a new client on each call, so the protip and local insight services each
     * hold their own ApolloClient while sharing one OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideLocalInsightService(@Named("apolloHttpClient") httpClient: OkHttpClient): LocalInsightService =
        LocalInsightGraphQlService(Apollo.get(httpClient))

    @Provides
    @Singleton
    fun providesContactPartnerService(@Named("microServices") retrofit: Retrofit): ContactPartnerService {
        return retrofit.create(ContactPartnerService::class.java)
    }

    @Provides
    @Singleton
    fun providesContactManagementService(@Named("monolith") retrofit: Retrofit): ContactManagementService {
        // Contact management goes to the monolith Retrofit, unlike the detail, location, social
        // media and partner services.
        return retrofit.create(ContactManagementService::class.java)
    }

    @Provides
    @Singleton
    fun provideContactDisplayRetroService(@Named("monolith") retrofit: Retrofit): ContactDisplayRetroService =
        retrofit.create(ContactDisplayRetroService::class.java)

    @Provides
    @Singleton
    fun provideContactDisplayMicroRetroService(@Named("microServices") retrofit: Retrofit): ContactDisplayMicroRetroService =
        retrofit.create(ContactDisplayMicroRetroService::class.java)

    /**
     * Dagger builds ContactDisplayApiService with its own injected dependencies; this provider
     * only exposes it as the domain interface.
     */
    @Provides
    @Singleton
    fun provideContactDisplayService(impl: ContactDisplayApiService): ContactDisplayService = impl

    @Provides
    @Singleton
    fun provideReminderService(@Named("microServices") retrofit: Retrofit): ReminderService =
        retrofit.create(ReminderService::class.java)

    /**
     * Holds no state; each get call assembles a fresh client.
     */
    object Apollo {

        // NETWORK_ONLY makes every query go to the server by default instead of reading Apollo's
        // cache, and the LONG adapter applies to every query these clients run.
        fun get(httpClient: OkHttpClient): ApolloClient =
            ApolloClient.builder()
                .serverUrl("https://graphql.service.example/graphql")
                .addCustomTypeAdapter(
                    CustomType.LONG,
                    object : CustomTypeAdapter<Long> {
                        // Falls back to 0 when the value is not a valid number
                        override fun decode(value: CustomTypeValue<*>): Long =
                            runCatching {
                                // A value such as 12.5, or one beyond Long range such as
                                // 9223372036854775808, fails toLong and decodes as 0.
                                value.value.toString().toLong()
                            }.fold(
                                onFailure = { 0L },
                                onSuccess = { it }
                            )

                        // Longs are sent as GraphQL strings, so 42 goes out as the string 42,
                        // which decode parses back through toString.
                        override fun encode(value: Long): CustomTypeValue<*> =
                            CustomTypeValue.GraphQLString(value.toString())
                    }
                )
                .okHttpClient(httpClient)
                .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .build()
    }
}
