/*
 * Pairs a string tag with a method that builds a T.
 */
package com.jallelio.myzap.prod.di.scopes;

public interface Scope<T> {

  String getScopeTag();

  T initComponent();

}
