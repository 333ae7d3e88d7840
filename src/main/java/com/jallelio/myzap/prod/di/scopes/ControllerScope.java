/*
 * Marks a javax.inject scope, with runtime retention for reflection.
 */
package com.jallelio.myzap.prod.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ControllerScope {
}
