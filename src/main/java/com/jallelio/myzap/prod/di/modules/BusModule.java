/*
 * Binds two RxBus implementations: the unqualified RxBus is a RelayRxBus, and the
 * PublishSubjectRxBus qualifier gives a PublishSubjectRxBus. Both are @Singleton, so code
 * injecting different qualifiers gets two separate buses.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.utils.rx.PublishSubjectRxBus;
import com.jallelio.myzap.prod.utils.rx.RelayRxBus;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Defines Bus related providers, including the event bus.
 */
@dagger.Module
public class BusModule {
    public BusModule() {
    }

    @Provides
    @Singleton
    public RxBus providesBusModule() {
        // Chosen whenever RxBus is injected without a qualifier.
        return new RelayRxBus();
    }

    @Provides
    @Named("PublishSubjectRxBus")
    @Singleton
    public RxBus providesPublishSubjectBus() {
        // Only reached through @Named("PublishSubjectRxBus").
        return new PublishSubjectRxBus();
    }
}
