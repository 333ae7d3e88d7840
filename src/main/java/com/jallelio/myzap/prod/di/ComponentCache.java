package com.jallelio.myzap.prod.di;

/**
 * Application-wide holder handed to ZapApplication by ApplicationModule (one instance per
 * application component).
 */
public class ComponentCache {
}
