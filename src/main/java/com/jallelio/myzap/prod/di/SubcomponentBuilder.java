package com.jallelio.myzap.prod.di;

/**
 * Interface for all Builders for Dagger Subcomponents
 */
public interface SubcomponentBuilder<V> {
    /**
     * Creates the built instance of type V.
     */
    V build();
}
