/*
 * Hands out a new ContactPartnerMapper on each get call from a single factory, which create always
 * returns.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner;

import dagger.internal.Factory;

public final class ContactPartnerMapper_Factory
    implements Factory<ContactPartnerMapper> {
  private static final ContactPartnerMapper_Factory INSTANCE =
      new ContactPartnerMapper_Factory();

  @Override
  public ContactPartnerMapper get() {
    return new ContactPartnerMapper();
  }

  public static Factory<ContactPartnerMapper> create() {
    return INSTANCE;
  }
}
