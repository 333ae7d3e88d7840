/*
 * Groups the mapper, use-case and repository bindings into one Dagger module, and binds the
 * ContentDeserializer interface to its template-based implementation as one shared instance.
 */
package com.jallelio.myzap.prod.di.modules.domain

import com.jallelio.myzap.domain.common.serializers.ContentDeserializer
import com.jallelio.myzap.domain.common.serializers.TemplateContentDeserializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [MapperModule::class, UseCasesModule::class, RepositoryModule::class])
class DomainModule {
    @Provides
    @Singleton
    fun provideContentDeserializer(
        impl: TemplateContentDeserializer
    ): ContentDeserializer = impl
}
