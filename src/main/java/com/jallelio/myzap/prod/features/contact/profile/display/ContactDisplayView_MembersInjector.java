/*
 * Sets the cache field of ContactDisplayView from its provider. A null target throws
 * NullPointerException. The field is assigned directly, so it must stay non-private.
 */
package com.jallelio.myzap.prod.features.contact.profile.display;

import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactDisplayView_MembersInjector implements MembersInjector<ContactDisplayView> {
  private final Provider<Cache> cacheProvider;

  public ContactDisplayView_MembersInjector(
      Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ContactDisplayView> create(
      Provider<Cache> cacheProvider) {
    return new ContactDisplayView_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(ContactDisplayView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection.
    instance.cache = cacheProvider.get();
  }

  public static void injectCache(ContactDisplayView instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}
