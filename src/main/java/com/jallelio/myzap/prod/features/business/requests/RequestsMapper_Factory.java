/*
 * Supplies RequestsMapper instances through one shared factory, whose get() builds a new mapper on
 * each call because it has no dependencies.
 */
package com.jallelio.myzap.prod.features.business.requests;

import dagger.internal.Factory;

public final class RequestsMapper_Factory implements Factory<RequestsMapper> {
  private static final RequestsMapper_Factory INSTANCE = new RequestsMapper_Factory();

  @Override
  public RequestsMapper get() {
    return new RequestsMapper();
  }

  public static Factory<RequestsMapper> create() {
    return INSTANCE;
  }
}
