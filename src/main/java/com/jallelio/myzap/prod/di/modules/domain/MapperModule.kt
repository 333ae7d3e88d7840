/*
 * Binds each feature's concrete mapper to the generic Mapper interface, typed by its UI model and
 * its domain model. Consumers such as the protip use-case provider can then ask for
 * Mapper<ProtipUiModel, Protip> and receive one shared mapper per component.
 */
package com.jallelio.myzap.prod.di.modules.domain

import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerMapper
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUiModel
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightMapper
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUiModel
import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipMapper
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MapperModule {
    /**
     * Dagger keys include the type arguments, so a request must name exactly Mapper<ProtipUiModel,
     * Protip>; reversing the two types finds no binding.
     */
    @Provides
    @Singleton
    fun provideProtipMapper(
        impl: ProtipMapper
    ): Mapper<ProtipUiModel, Protip> = impl

    @Provides
    @Singleton
    fun provideLocalInsightMapper(
        impl: LocalInsightMapper
    ): Mapper<LocalInsightUiModel, LocalInsight> = impl

    @Provides
    @Singleton
    fun providesContactPartnerMapper(
        mapper: ContactPartnerMapper
    ): Mapper<ContactPartnerUiModel, ContactPartner> = mapper
}
