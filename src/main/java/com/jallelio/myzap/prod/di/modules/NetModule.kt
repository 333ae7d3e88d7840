/*
 * Builds the app's networking graph for Dagger: a shared Gson, session and bearer authentication
 * pieces backed by a Cache, several OkHttp clients with different interceptor stacks, and Retrofit
 * instances over two of them. One JSessionAuthInterceptor singleton is exposed both as the
 * "jSession" Interceptor and as the "jSession" CookieJar, so the cookies it stores and the
 * requests it changes share one state. Both authenticators take a Service whose session use cases
 * and services are wrapped in Lazy. They are not created until that holder asks for them. The
 * REST, microservice and GraphQL clients differ mainly in which auth and status interceptors they
 * add.
 */
package com.jallelio.myzap.prod.di.modules

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.jakewharton.picasso.OkHttp3Downloader
import com.readystatesoftware.chuck.ChuckInterceptor
import com.squareup.picasso.Picasso
import com.syvifen.android.zap.domain.session.SessionService
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.android.zap.domain.session.TokenService
import com.syvifen.dragon.apollo.GraphQlStatusConverterInterceptor
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.ratelimiters.TimeRateLimiter
import com.syvifen.dragon.http.Http
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator
import com.syvifen.dragon.http.interceptor.JSessionAuthInterceptor
import com.syvifen.dragon.http.interceptor.JwtAuthenticator
import com.syvifen.dragon.http.interceptor.Service
import com.syvifen.dragon.retrofit.RetrofitBuilder
import com.jallelio.myzap.data.model.localinsights.LocalInsightGetResponse
import com.jallelio.myzap.data.model.notification.NotificationResponse
import com.jallelio.myzap.data.model.search.SuggestionResult
import com.jallelio.myzap.data.model.task.TaskResponse
import com.jallelio.myzap.prod.service.AuthenticatorService
import com.jallelio.myzap.prod.service.SessionServicesHolder
import com.jallelio.myzap.prod.utils.JSessionStatusCodeInterceptor
import com.jallelio.myzap.prod.utils.RemoteConfig
import com.jallelio.myzap.prod.utils.ServerUrl
import com.jallelio.myzap.prod.utils.images.ImageLoader
import com.jallelio.myzap.prod.utils.images.PicassoImageLoader
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module(includes = [ApplicationModule::class])
class NetModule {

    /**
     * One ServerUrl for the app, built from the RemoteConfig wrapper rather than from the
     * FirebaseRemoteConfig bound below.
     */
    @Provides @Singleton fun providesServerUrl(remoteConfig: RemoteConfig) = ServerUrl(remoteConfig)

    @Provides
    @Singleton
    fun provideImageLoader(@Named("picassoHttp") client: OkHttpClient): ImageLoader {
        // The picassoHttp client given here has no authenticator, cookie jar or auth interceptors,
        // so image requests go out without session or bearer credentials.
        return PicassoImageLoader(client)
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * showNotification(false) keeps Chuck recording traffic without posting a notification for
     * each request.
     */
    @Provides
    @Singleton
    @Named("chuckInterceptor")
    internal fun provideChuckInterceptor(context: Context): Interceptor =
            ChuckInterceptor(context).showNotification(false)

    /**
     * The mask keeps only the size bucket of screenLayout. For example, SCREENLAYOUT_SIZE_LARGE
     * yields "Android-native-tablet", while NORMAL, SMALL or UNDEFINED yield
     * "Android-native-phone".
     */
    @Provides
    @Singleton
    @Named("userAgentHeader")
    internal fun providesUserAgentHeader(resources: Resources): String {
        // Large and extra-large screens are reported as tablets
        val deviceClass = when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_XLARGE,
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "tablet"
            else -> "phone"
        }
        return "Android-native-$deviceClass"
    }

    /**
     * Built once and bound to the "jSessionDomain" string, the shared Cache and the user agent.
     * The two jSession providers below hand out this same instance.
     */
    @Provides
    @Singleton
    fun provideJSessionAuthenticationInterceptor(
        cache: Cache,
        @Named("userAgentHeader") userAgentHeader: String,
        @Named("jSessionDomain") domain: String
    ): JSessionAuthInterceptor = Http.getInterceptorBuilder()
            .forJSession(cache, domain)
            .userAgent(userAgentHeader)
            .timeoutInMinutes(30)
            .build()

    /**
     * Re-exposes the singleton as an Interceptor. Every client that adds it therefore shares one
     * session state.
     */
    @Provides
    @Singleton
    @Named("jSession")
    fun provideJSessionAuthenticationInterceptorImpl(impl: JSessionAuthInterceptor): Interceptor =
            impl

    /**
     * Same instance as a CookieJar, so the cookies the clients store are the ones this interceptor
     * works with.
     */
    @Provides
    @Singleton
    @Named("jSession")
    fun provideJSessionCookieJar(impl: JSessionAuthInterceptor): CookieJar = impl

    /**
     * Registers the JWT login path and the three switch/change/exit user paths with filterPath.
     * The retrofitHttp status interceptor skips the same three user-switch paths.
     */
    @Provides
    @Singleton
    @Named("bearer")
    fun provideBearerAuthenticationInterceptor(cache: Cache): Interceptor =
            Http.getInterceptorBuilder()
                    .forBearer(cache)
                    .filterPath("authentication/jwt/login")
                    .filterPath("j_spring_security_switch_user")
                    .filterPath("j_spring_security_change_user")
                    .filterPath("j_spring_security_exit_user")
                    .build()

    /**
     * Client for the microservices Retrofit. It carries both the session and bearer interceptors
     * plus the credential authenticator.
     */
    @Provides
    @Singleton
    @Named("microServiceHttp")
    fun providesMicroServicesHttpClientBuilder(
        @Named("bearer") bearerAuthenticationInterceptor: Interceptor,
        @Named("jSession") jSessionAuthenticationInterceptor: Interceptor,
        @Named("jSession") jSessionCookieJar: CookieJar,
        @Named("chuckInterceptor") chuckInterceptor: Interceptor,
        authenticator: CredentialAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor?
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()

        // When no logging interceptor is bound, the client is built without one. When present it
        // is added first, so as the outermost application interceptor it sees requests before the
        // jSession and bearer interceptors change them.
        loggingInterceptor?.let {
            builder.addInterceptor(it)
        }

        // OkHttp calls the authenticator on 401 responses. With followRedirects(false), 3xx
        // responses reach the caller unchanged. Chuck, as a network interceptor, records the
        // request as finally sent after all application interceptors ran.
        return builder
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addInterceptor(jSessionAuthenticationInterceptor)
            .addInterceptor(bearerAuthenticationInterceptor)
            .addNetworkInterceptor(chuckInterceptor)
            .cookieJar(jSessionCookieJar)
            .followRedirects(false)
            .build()
    }

    /**
     * Same stack as the microservice client, plus a GraphQL status converter scoped to "graphql"
     * and fed the shared Gson.
     */
    @Provides
    @Singleton
    @Named("apolloHttpClient")
    fun providesApolloHttpClientBuilder(
        @Named("bearer") bearerAuthenticationInterceptor: Interceptor,
        @Named("jSession") jSessionAuthenticationInterceptor: Interceptor,
        @Named("jSession") jSessionCookieJar: CookieJar,
        @Named("chuckInterceptor") chuckInterceptor: Interceptor,
        authenticator: CredentialAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor?,
        gson: Gson
    ): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                // apply keeps the optional logging interceptor inside the builder chain. A null
                // value adds nothing.
                loggingInterceptor?.let {
                    addInterceptor(it)
                }
            }
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addNetworkInterceptor(GraphQlStatusConverterInterceptor(listOf("graphql"), gson = gson))
            .addInterceptor(jSessionAuthenticationInterceptor)
            .addInterceptor(bearerAuthenticationInterceptor)
            .addNetworkInterceptor(chuckInterceptor)
            .cookieJar(jSessionCookieJar)
            .followRedirects(false)
            .build()

    /**
     * Client for the monolith Retrofit. It adds the session interceptor but no bearer interceptor.
     */
    @Provides
    @Singleton
    @Named("retrofitHttp")
    fun providesHttpClient(
        @Named("jSession") jSessionAuthenticationInterceptor: Interceptor,
        @Named("jSession") jSessionCookieJar: CookieJar,
        @Named("chuckInterceptor") chuckInterceptor: Interceptor,
        authenticator: CredentialAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor?,
        gson: Gson
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()

        loggingInterceptor?.let {
            builder.addInterceptor(it)
        }

        return builder
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addNetworkInterceptor(
                JSessionStatusCodeInterceptor(
                    endpoints = setOf(
                        "login/index.jsp",
                        "/controller/dashboard/contact/contactInfo",
                        "/controller/dashboard/contact/sendContactEmail"
                    ),
                    skip = setOf(
                        "j_spring_security_switch_user",
                        "j_spring_security_change_user",
                        "j_spring_security_exit_user"
                    ),
                    gson = gson
                )
            )
            .addInterceptor(jSessionAuthenticationInterceptor)
            .addNetworkInterceptor(chuckInterceptor)
            .cookieJar(jSessionCookieJar)
            .followRedirects(false)
            .build()
    }

    /**
     * Image client: only optional logging, timeouts and no redirect following. It has no
     * authenticator or cookie jar.
     */
    @Provides
    @Singleton
    @Named("picassoHttp")
    fun providePicassoHttpClient(loggingInterceptor: HttpLoggingInterceptor?): OkHttpClient {

        val builder = OkHttpClient.Builder()
        loggingInterceptor?.let {
            builder.addInterceptor(it)
        }

        return builder
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .followRedirects(false)
            .build()
    }

    @Provides @Named("monolith")
    @Singleton
    fun providesMonolithRetrofit(@Named("retrofitHttp") httpClient: OkHttpClient,
                         gson: Gson): Retrofit {
        // The unnamed Retrofit binding below resolves to this instance, so it uses the
        // session-only retrofitHttp client.
        return RetrofitBuilder
                .get(gson)
                .baseUrl("https://new.service.example/")
                .client(httpClient)
                .build()
    }
    @Provides @Named("microServices")
    @Singleton
    fun providesMicroServicesRetrofit(@Named("microServiceHttp") httpClient: OkHttpClient,
                                 gson: Gson): Retrofit {
        return RetrofitBuilder
                .get(gson)
                .baseUrl("https://api.platform.example")
                .client(httpClient)
                .build()
    }

    /**
     * Lenient parsing accepts JSON that strict Gson rejects. Dates are read through the custom
     * deserializer registered below.
     */
    @Provides
    @Singleton
    fun providesCustomGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .setDateFormat("MM/d/y")
            .registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
                // One SimpleDateFormat serves every call on the singleton Gson. SimpleDateFormat
                // keeps mutable parse state, so each parse locks on it.
                @SuppressLint("SimpleDateFormat") var df = SimpleDateFormat("MM/d/y")
                @Throws(JsonParseException::class)
                override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
                    try {
                        // "03/7/2021" parses with pattern MM/d/y. "2021-03-07" throws
                        // ParseException.
                        return synchronized(df) { df.parse(json.asString) }
                    } catch (e: ParseException) {
                        // An unparseable date becomes a null field instead of failing the whole
                        // response. Only ParseException is caught here.
                        return null
                    }
                }
            })
            .registerTypeAdapter(object : TypeToken<TaskResponse>() {}.type, TaskResponse.TaskResponseDeserializer())
            .registerTypeAdapter(object : TypeToken<NotificationResponse>() {}.type, NotificationResponse.NotificationResponseDeserializer())
            .registerTypeAdapter(object : TypeToken<SuggestionResult>() {}.type, SuggestionResult.Deserializer())
            .registerTypeAdapter(object : TypeToken<LocalInsightGetResponse>() {}.type, LocalInsightGetResponse.Deserializer())
            .create()
    }

    @Provides
    @Singleton
    internal fun providePicasso(context: Context, @Named("picassoHttp") client: OkHttpClient): Picasso {
        // Picasso downloads through the picassoHttp client, so images share its 20-second timeouts
        // and do not follow redirects.
        return Picasso.Builder(context).downloader(OkHttp3Downloader(client)).build()
    }

    /**
     * Lazy wrappers defer creating the session use cases, session service and token service until
     * the holder calls get().
     */
    @Provides
    @Singleton
    fun provideSessionServiceHolder(
        sessionUseCases: Lazy<SessionUseCases>,
        sessionService: Lazy<SessionService>,
        tokenService: Lazy<TokenService>
    ): SessionServicesHolder =
            SessionServicesHolder(
                sessionUseCases = sessionUseCases,
                sessionService = sessionService,
                tokenService = tokenService
            )

    /**
     * Takes the app's utils.Cache, a different type from the core Cache the interceptors use. The
     * rate limiter is set to one per minute.
     */
    @Provides
    @Singleton
    fun provideAuthenticatorService(
        cache: com.jallelio.myzap.prod.utils.Cache,
        sessionServicesHolder: SessionServicesHolder
    ): Service = AuthenticatorService(
            cache = cache,
            sessionServicesHolder = sessionServicesHolder,
            rateLimiter = TimeRateLimiter(1, TimeUnit.MINUTES)
    )

    /**
     * Built from the same core Cache and Service as the credential authenticator, also with
     * maxRetry(2).
     */
    @Provides
    @Singleton
    fun provideAuthenticator(
            cache: Cache,
            service: Service
    ) : JwtAuthenticator = Http.getInterceptorBuilder()
            .forAuthenticator(cache, service)
            .maxRetry(2)
            .build()


    /**
     * This credential authenticator is the one set on the microservice, GraphQL and retrofitHttp
     * clients.
     */
    @Provides
    @Singleton
    fun provideCredentialAuthenticator(
        cache: Cache,
        service: Service
    ) : CredentialAuthenticator = Http.getInterceptorBuilder()
        .forCredentialAuthenticator(cache, service)
        .maxRetry(2)
        .build()


    /**
     * Domain the JSession interceptor is built for.
     */
    @Provides @Singleton @Named("jSessionDomain")
    fun providesJSessionDomain(): String = "service.example"

    /**
     * Unqualified Retrofit injections get the monolith instance, and with it the client that has
     * no bearer interceptor.
     */
    @Provides @Singleton
    fun providesRetrofit(@Named("monolith") retrofit: Retrofit): Retrofit = retrofit
}
