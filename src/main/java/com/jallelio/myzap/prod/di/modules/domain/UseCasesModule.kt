/*
 * Binds each use-case interface to its interactor and wires the interactors to the repositories
 * and mappers provided by the sibling modules. None of these providers is scoped, so every
 * injection point gets a new interactor, while the singleton repositories underneath are shared.
 * The session interactor needs a user use case, which Dagger builds first from the same user and
 * session repositories.
 */
package com.jallelio.myzap.prod.di.modules.domain

import com.syvifen.android.zap.domain.image.ImageInteractor
import com.syvifen.android.zap.domain.image.ImageRepository
import com.syvifen.android.zap.domain.image.ImageUseCases
import com.syvifen.android.zap.domain.session.SessionInteractor
import com.syvifen.android.zap.domain.session.SessionRepository
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.core.ratelimiters.TimeRateLimiter
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator
import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.features.contact.ContactRepository
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayInteractor
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListInteractor
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementInteractor
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerInteractor
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase
import com.jallelio.myzap.domain.features.filter.FilterInteractor
import com.jallelio.myzap.domain.features.filter.FilterRepository
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightInteractor
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases
import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipInteractor
import com.jallelio.myzap.domain.features.protips.ProtipRepository
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.domain.features.protips.ProtipUseCases
import com.jallelio.myzap.domain.features.user.UserInteractor
import com.jallelio.myzap.domain.features.user.UserRepository
import com.jallelio.myzap.domain.features.user.UserUseCases
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoInteractor
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepository
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit

@Module
class UseCasesModule {
    /**
     * Two separate limiters built with 30 and TimeUnit.SECONDS go in. Because the provider is
     * unscoped, each injected ProtipUseCases gets its own pair, and limiter state is not shared
     * across injectees.
     */
    @Provides
    fun provideProtipUseCases(
        repository: ProtipRepository,
        mapper: Mapper<ProtipUiModel, Protip>
    ): ProtipUseCases {
        val protipRateLimiter = TimeRateLimiter(30, TimeUnit.SECONDS)
        val protipErrorRateLimiter = TimeRateLimiter(30, TimeUnit.SECONDS)
        // Both limiters have the same type, so the compiler cannot catch a swap: the error limiter
        // goes third and the general limiter fourth.
        return ProtipInteractor(repository, mapper, protipErrorRateLimiter, protipRateLimiter)
    }

    /**
     * Interactors taken as parameters are built from their own bindings; these providers only
     * expose them under the use-case interface.
     */
    @Provides
    fun provideLocalInsightUseCases(impl: LocalInsightInteractor): LocalInsightUseCases = impl

    @Provides
    fun providesContactPartnerUseCase(impl: ContactPartnerInteractor): ContactPartnerUseCase = impl

    @Provides
    fun providesContactManagementUseCase(
        impl: ContactManagementInteractor
    ): ContactManagementUseCase = impl

    /**
     * Receives the domain ContactRepository, the one built with the DAO, the list service and its
     * own limiter, not the data-layer contact repository.
     */
    @Provides
    fun provideContactListUseCase(
        contactRepository: ContactRepository
    ): ContactListUseCases = ContactListInteractor(contactRepository)

    @Provides
    fun provideFilterUseCase(filterRepository: FilterRepository): FilterUseCases =
        FilterInteractor(filterRepository)

    @Provides
    fun providesContactDisplayUseCase(impl: ContactDisplayInteractor): ContactDisplayUseCase = impl

    @Provides
    fun provideVersionInfoUseCase(
        repository: VersionInfoRepository
    ): VersionInfoUseCase = VersionInfoInteractor(repository)

    /**
     * The authenticator comes from the graph like the repositories. The user use case passed here
     * is a fresh UserInteractor, distinct from any other injectee's, though it wraps the same
     * singleton repositories.
     */
    @Provides
    fun provideSessionUseCase(
        sessionRepository: SessionRepository,
        userUseCases: UserUseCases,
        userRepository: UserRepository,
        authenticator: CredentialAuthenticator
    ): SessionUseCases =
        SessionInteractor(sessionRepository, userUseCases, userRepository, authenticator)


    @Provides
    fun provideUserUseCase(
        userRepository: UserRepository,
        sessionRepository: SessionRepository
    ): UserUseCases = UserInteractor(userRepository, sessionRepository)

    @Provides
    fun provideImageUseCase(imageRepository: ImageRepository): ImageUseCases =
        ImageInteractor(imageRepository)
}
