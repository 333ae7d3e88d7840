/*
 * Maps each domain repository interface to its data-layer implementation as a singleton. Every
 * provider simply returns the injected instance, so the graph must already know how to build each
 * implementation; none is constructed here. Three implementations share simple names with their
 * domain interfaces and are imported under an Impl alias, which keeps the parameter and return
 * types apart.
 */
package com.jallelio.myzap.data.di

import com.jallelio.myzap.data.features.contact.contactdetails.ContactDetailsRepositoryImpl
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRepoImpl
import com.jallelio.myzap.data.features.contact.contactlocation.ContactLocationRepositoryImpl
import com.jallelio.myzap.data.features.contact.contactpartner.ContactPartnerRepositoryImpl
import com.jallelio.myzap.data.features.contact.contactsocialmedia.ContactSocialMediaRepositoryImpl
import com.jallelio.myzap.data.features.contact.createupdate.ContactManagementRepositoryImpl
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsRepository
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayRepository
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationRepository
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementRepository
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerRepository
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaRepository
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightRepository
import com.jallelio.myzap.domain.features.protips.ProtipRepository
import com.jallelio.myzap.domain.features.security.SecuredRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.jallelio.myzap.data.features.localinsights.LocalInsightRepository as LocalInsightRepositoryImpl
import com.jallelio.myzap.data.features.protips.ProtipRepository as ProtipRepositoryImpl
import com.jallelio.myzap.data.features.security.SecuredRepository as SecuredRepositoryImpl

@Module
class RepositoryModule {
    /**
     * SecuredRepositoryImpl is the aliased data-layer class. The return type is the domain
     * interface of the same simple name, which is what consumers inject.
     */
    @Provides
    @Singleton
    fun provideSecuredRepository(repository: SecuredRepositoryImpl): SecuredRepository = repository

    @Provides
    @Singleton
    fun provideProtipRepository(repository: ProtipRepositoryImpl): ProtipRepository = repository

    @Provides
    @Singleton
    fun provideLocalInsightRepository(repository: LocalInsightRepositoryImpl): LocalInsightRepository =
        repository

    @Provides
    @Singleton
    fun provideContactDetailsRepository(repository: ContactDetailsRepositoryImpl): ContactDetailsRepository =
        repository

    @Provides
    @Singleton
    fun provideContactLocationRepository(repository: ContactLocationRepositoryImpl): ContactLocationRepository =
        repository

    @Provides
    @Singleton
    fun provideContactSocialMediaRepository(repository: ContactSocialMediaRepositoryImpl): ContactSocialMediaRepository =
        repository

    @Provides
    @Singleton
    fun provideContactPartnerRepository(repository: ContactPartnerRepositoryImpl): ContactPartnerRepository =
        repository

    /**
     * The implementation comes from the createupdate package, while the interface lives in
     * contactmanagement.
     */
    @Provides
    @Singleton
    fun provideContactManagementRepository(repository: ContactManagementRepositoryImpl): ContactManagementRepository =
        repository

    @Provides
    @Singleton
    fun provideContactDisplayRepository(repository: ContactDisplayRepoImpl): ContactDisplayRepository =
        repository
}
