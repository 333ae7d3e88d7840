/*
 * Singleton-scoped Dagger root graph assembled from seven modules. It exposes the Picasso
 * instance, hands out builders for PresenterComponent, which inherits all of its bindings, and
 * injects the application and two services.
 */
package com.jallelio.myzap.prod.di.components;

import com.squareup.picasso.Picasso;
import com.jallelio.myzap.data.di.DataModule;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.ApplicationModule;
import com.jallelio.myzap.prod.di.modules.BusModule;
import com.jallelio.myzap.prod.di.modules.DataSourceModule;
import com.jallelio.myzap.prod.di.modules.MapperModule;
import com.jallelio.myzap.prod.di.modules.NetModule;
import com.jallelio.myzap.prod.di.modules.domain.DomainModule;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsService;
import com.jallelio.myzap.prod.service.FcmListenerService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger component for DI injection for the Application onwards
 */

@Singleton
@Component(modules = {
        ApplicationModule.class,
        NetModule.class,
        BusModule.class,
        MapperModule.class,
        DataModule.class,
        DomainModule.class,
        DataSourceModule.class
})
public interface ApplicationComponent {
    // Each call returns a fresh builder, so every caller builds its own presenter subcomponent
    // with its own module instances.
    PresenterComponent.Builder getPresenterComponent();

    Picasso getPicasso();

    void inject(ZapApplication app);
    void inject(ImportContactsService importContactsService);
    void inject(FcmListenerService fcmListenerService);
}
