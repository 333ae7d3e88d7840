/*
 * Fills the cache and prefs fields of a ContactProfileView from their providers; the fields are
 * assigned directly, so they must be visible to this package.
 */
package com.jallelio.myzap.prod.features.contact.profile.views;

import android.content.SharedPreferences;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactProfileView_MembersInjector implements MembersInjector<ContactProfileView> {
  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public ContactProfileView_MembersInjector(
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.cacheProvider = cacheProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Only stores the providers; values are pulled on each injectMembers call, once per field.
   */
  public static MembersInjector<ContactProfileView> create(
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new ContactProfileView_MembersInjector(cacheProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ContactProfileView instance) {
    // Null instances are rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cache = cacheProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * The static injectCache and injectPrefs each set a single field, without needing an injector
   * instance.
   */
  public static void injectCache(ContactProfileView instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectPrefs(ContactProfileView instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
