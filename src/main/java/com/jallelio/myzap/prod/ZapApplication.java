/*
 * Sets up the process once, in onCreate. Executors are initialized first, then the application
 * component is built around an ApplicationModule holding this Application, and finally the
 * component injects this object's four fields. get(Context) casts the application context, so it
 * works from any Context of the process but throws a ClassCastException if a different Application
 * class is installed.
 */
package com.jallelio.myzap.prod;

import android.app.Application;
import android.content.Context;

import com.jallelio.myzap.prod.di.ComponentCache;
import com.jallelio.myzap.prod.di.components.ApplicationComponent;
import com.jallelio.myzap.prod.di.components.DaggerApplicationComponent;
import com.jallelio.myzap.prod.di.modules.ApplicationModule;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.syvifen.android.concurrency.AndroidExecutors;
import com.syvifen.dragon.core.executors.DragonExecutors;

import javax.inject.Inject;

/**
 * The application: builds the Dagger component that every screen, service and view injects
 * itself from.
 */
public class ZapApplication extends Application {

    /**
     * Package-visible so ZapApplication_MembersInjector can assign them; all four are null until
     * applicationComponent.inject runs in onCreate.
     */
    @Inject ComponentCache componentCache;
    @Inject Cache cache;
    @Inject com.syvifen.dragon.core.Cache defaultCache;
    @Inject Analytics analytics;

    private ApplicationComponent applicationComponent;

    public static ZapApplication get(Context context) {
        return (ZapApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The library's schedulers (DragonSchedulers) run on these executors.
        DragonExecutors.init(new AndroidExecutors());
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills the four @Inject fields. getApplicationComponent returns null before this onCreate
        // has run.
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
