/*
 * Sets the three injected fields of ImportContactsService from their providers. The service's
 * onCreate asks the application component to inject it, and that call fills these fields. Each
 * provider is asked once per injection, so whether the service gets a shared or a fresh object
 * depends on how the component binds each type. The static methods each set a single field, for
 * callers that need only one.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImportContactsService_MembersInjector implements MembersInjector<ImportContactsService> {
  private final Provider<Cache> cacheProvider;

  /**
   * Typed with the data-layer repository, the same type as the service's field.
   */
  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ImportContactsService_MembersInjector(
      Provider<Cache> cacheProvider,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.cacheProvider = cacheProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ImportContactsService> create(
      Provider<Cache> cacheProvider,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ImportContactsService_MembersInjector(cacheProvider, contactRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ImportContactsService instance) {
    // A null instance fails at once with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cache = cacheProvider.get();
    instance.contactRepository = contactRepositoryProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectCache(ImportContactsService instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectContactRepository(ImportContactsService instance, Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider) {
    instance.contactRepository = contactRepositoryProvider.get();
  }

  public static void injectAnalytics(ImportContactsService instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
