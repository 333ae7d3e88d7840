/*
 * Builds the repositories as singletons. Most are network data sources created over the one shared
 * Retrofit instance. Others wrap the device Context, a named SharedPreferences or a Cache, and the
 * session, user and image repositories come from library builders. Every provider here is
 * singleton-scoped, so each repository, and any rate limiter created inside a provider, exists
 * once per component and is shared by every injectee. The use-case providers in the sibling module
 * draw on these bindings.
 */
package com.jallelio.myzap.prod.di.modules.domain

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.syvifen.android.zap.domain.image.ImageRepository
import com.syvifen.android.zap.domain.image.ImageService
import com.syvifen.android.zap.domain.session.SessionRepository
import com.syvifen.android.zap.domain.session.SessionService
import com.syvifen.android.zap.domain.session.TokenService
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.ratelimiters.TimeRateLimiter
import com.jallelio.myzap.data.repository.calendar.CalendarDataSource
import com.jallelio.myzap.data.repository.calendar.CalendarRepository
import com.jallelio.myzap.data.repository.contact.ContactDataSource
import com.jallelio.myzap.data.repository.contact.ContactTagDataSource
import com.jallelio.myzap.data.repository.contact.ContactTagRepository
import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactDataSource
import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository
import com.jallelio.myzap.data.repository.contact.reminder.ReminderDataSource
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository
import com.jallelio.myzap.data.repository.dashboard.DashboardDataSource
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository
import com.jallelio.myzap.data.repository.insights.PropertyInsightsDataSource
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository
import com.jallelio.myzap.data.repository.listings.ListingsDataSource
import com.jallelio.myzap.data.repository.listings.ListingsRepository
import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource
import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository
import com.jallelio.myzap.data.repository.meeting.MeetingDataSource
import com.jallelio.myzap.data.repository.meeting.MeetingRepository
import com.jallelio.myzap.data.repository.notification.NotificationDataSource
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.data.repository.nps.NpsSurveyDataSource
import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository
import com.jallelio.myzap.data.repository.proxy.ProxyDataSource
import com.jallelio.myzap.data.repository.proxy.ProxyRepository
import com.jallelio.myzap.data.repository.scripts.ScriptsDataSource
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository
import com.jallelio.myzap.data.repository.search.SearchDataSource
import com.jallelio.myzap.data.repository.search.SearchRepository
import com.jallelio.myzap.data.repository.social.SocialSharingDataSource
import com.jallelio.myzap.data.repository.social.SocialSharingRepository
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailDataSource
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository
import com.jallelio.myzap.data.repository.tasks.TaskDataSource
import com.jallelio.myzap.data.repository.tasks.TaskRepository
import com.jallelio.myzap.domain.features.contact.ContactDao
import com.jallelio.myzap.domain.features.contact.ContactRepository
import com.jallelio.myzap.domain.features.contact.ContactRepositoryImpl
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService
import com.jallelio.myzap.domain.features.filter.FilterRepository
import com.jallelio.myzap.domain.features.filter.FilterRepositoryImpl
import com.jallelio.myzap.domain.features.user.UserRepository
import com.jallelio.myzap.domain.features.user.UserService
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepository
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepositoryImpl
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RepositoryModule {
    /**
     * Domain-level contact repository that combines the local DAO with the list service. A second
     * ContactRepository type from the data package is bound further down under its fully qualified
     * name, and the two are separate keys.
     */
    @Provides
    @Singleton
    fun provideContactRepository(
        dao: ContactDao,
        listService: ContactListService
    ): ContactRepository {
        // Created inside the singleton provider, so this repository owns exactly one limiter built
        // with 1 and TimeUnit.MINUTES. It is not shared with the user repository's limiter.
        val rateLimiter = TimeRateLimiter(1, TimeUnit.MINUTES)
        return ContactRepositoryImpl(rateLimiter, dao, listService)
    }

    @Provides
    @Singleton
    fun provideFilterRepository(cache: Cache): FilterRepository {
        return FilterRepositoryImpl(cache)
    }

    @Provides
    @Singleton
    fun provideVersionInfoRepository(
        @Named("persistence_cache") cache: Cache
    ): VersionInfoRepository = VersionInfoRepositoryImpl(cache)

    /**
     * Like most providers here, this data source receives the one shared Retrofit, so all of them
     * use the same instance and its configuration.
     */
    @Provides
    @Singleton
    fun providesTaskRepository(
        retrofit: Retrofit
    ): TaskRepository = TaskDataSource(retrofit)

    @Provides
    @Singleton
    fun providesScriptsRepository(
        retrofit: Retrofit
    ): ScriptsRepository = ScriptsDataSource(retrofit)

    @Provides
    @Singleton
    fun providesNotificationRepository(retrofit: Retrofit): NotificationRepository =
        NotificationDataSource(retrofit)

    /**
     * The fully qualified return type keeps this data-layer contact repository distinct from the
     * domain ContactRepository imported above; both are bound and injected by type.
     */
    @Provides
    @Singleton
    fun providesContactRepository(
        retrofit: Retrofit
    ): com.jallelio.myzap.data.repository.contact.ContactRepository = ContactDataSource(retrofit)

    /**
     * Takes the Context binding rather than Retrofit.
     */
    @Provides
    @Singleton
    fun providesPhoneContactRepository(
        context: Context
    ): PhoneContactRepository = PhoneContactDataSource(context)

    @Provides
    @Singleton
    fun providesContactTagRepository(
        retrofit: Retrofit
    ): ContactTagRepository = ContactTagDataSource(retrofit)

    @Provides
    @Singleton
    fun providesSearchRepository(
        retrofit: Retrofit
    ): SearchRepository = SearchDataSource(retrofit)

    @Provides
    @Singleton
    fun providesTaskDetailRepository(retrofit: Retrofit): TaskDetailRepository =
        TaskDetailDataSource(retrofit)

    @Provides
    @Singleton
    fun providesPropertyInsightsRepository(retrofit: Retrofit): PropertyInsightsRepository =
        PropertyInsightsDataSource(retrofit)

    @Provides
    @Singleton
    fun providesLocalInsightRepository(retrofit: Retrofit): LocalInsightRepository =
        LocalInsightDataSource(retrofit)

    @Provides
    @Singleton
    fun providesNpsSurveyRepository(retrofit: Retrofit): NpsSurveyRepository =
        NpsSurveyDataSource(retrofit)

    /**
     * The qualifier picks the SharedPreferences bound under "CalendarPrefs" and no other
     * preferences instance.
     */
    @Provides
    @Singleton
    fun providesCalendarRepository(
        @Named("CalendarPrefs") prefs: SharedPreferences
    ): CalendarRepository = CalendarDataSource(prefs)

    @Provides
    @Singleton
    fun providesProxyRepository(retrofit: Retrofit): ProxyRepository =
        ProxyDataSource(retrofit)

    /**
     * Binds the interface directly to an injected data source: Dagger builds ListingsDataSource
     * from its own binding, and this provider only narrows its type. The social sharing provider
     * below follows the same pattern.
     */
    @Provides
    @Singleton
    fun providesListingsRepository(
        listingsDataSource: ListingsDataSource
    ): ListingsRepository = listingsDataSource

    @Provides
    @Singleton
    fun providesMeetingRepository(
        retrofit: Retrofit
    ): MeetingRepository = MeetingDataSource(retrofit)

    @Provides
    @Singleton
    fun providesReminderRepository(
        retrofit: Retrofit
    ): ReminderRepository = ReminderDataSource(retrofit)

    @Provides
    @Singleton
    fun providesDashboardRepository(retrofit: Retrofit): DashboardRepository =
        DashboardDataSource(retrofit)

    @Provides
    @Singleton
    fun providesSocialMediaRepository(
        socialSharingDataSource: SocialSharingDataSource
    ): SocialSharingRepository = socialSharingDataSource

    /**
     * The library builder assembles the repository from the image service and Gson; the result is
     * built once because the provider is singleton-scoped.
     */
    @Provides
    @Singleton
    fun providesImageRepository(
        imageService: ImageService,
        gson: Gson
    ): ImageRepository = ImageRepository.Builder(imageService, gson).build()


    /**
     * Shares the unqualified Cache with the user and filter repositories. The same instance
     * reaches both the session and user use cases.
     */
    @Provides
    @Singleton
    fun provideSessionRepository(
        cache: Cache,
        sessionService: SessionService,
        tokenService: TokenService
    ): SessionRepository =
        SessionRepository.Builder(
            cache,
            sessionService,
            tokenService
        ).build()

    @Provides
    @Singleton
    fun provideUserRepository(cache: Cache, userService: UserService): UserRepository =
        UserRepository.Builder(
            cache,
            userService,
            TimeRateLimiter(5, TimeUnit.MINUTES)
        ).build()
}
