/*
 * Supplies ListingDetailMapper instances to Dagger: create returns one shared factory object,
 * which builds a new mapper on every get call.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail;

import dagger.internal.Factory;

public final class ListingDetailMapper_Factory implements Factory<ListingDetailMapper> {
  private static final ListingDetailMapper_Factory INSTANCE = new ListingDetailMapper_Factory();

  @Override
  public ListingDetailMapper get() {  
    return new ListingDetailMapper();
  }

  public static Factory<ListingDetailMapper> create() {  
    return INSTANCE;
  }
}
