/*
 * Declares an injection scope annotation that stays visible at runtime.
 */
package com.jallelio.myzap.prod.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MainScope {

}
