/*
 * Scope annotation for bindings, kept at runtime so reflection can see it.
 */
package com.jallelio.myzap.prod.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
