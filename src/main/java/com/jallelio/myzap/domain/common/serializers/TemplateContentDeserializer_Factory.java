/*
 * Supplies a new TemplateContentDeserializer on each get call, through one shared factory instance
 * that create returns.
 */
package com.jallelio.myzap.domain.common.serializers;

import dagger.internal.Factory;

public final class TemplateContentDeserializer_Factory implements Factory<TemplateContentDeserializer> {
  /**
   * The factory holds no state, so this single instance serves every caller of create.
   */
  private static final TemplateContentDeserializer_Factory INSTANCE =
      new TemplateContentDeserializer_Factory();

  @Override
  public TemplateContentDeserializer get() {
    return new TemplateContentDeserializer();
  }

  public static Factory<TemplateContentDeserializer> create() {
    return INSTANCE;
  }
}
