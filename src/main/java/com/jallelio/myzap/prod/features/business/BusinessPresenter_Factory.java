/*
 * Makes BusinessPresenter instances for the injector: each get creates a new presenter and runs
 * the members injector on it before returning it.
 */
package com.jallelio.myzap.prod.features.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessPresenter_Factory implements Factory<BusinessPresenter> {
    private final MembersInjector<BusinessPresenter> businessPresenterMembersInjector;

    public BusinessPresenter_Factory(
            MembersInjector<BusinessPresenter> businessPresenterMembersInjector) {  
        this.businessPresenterMembersInjector = businessPresenterMembersInjector;
    }

    @Override
    public BusinessPresenter get() {  
        // The members injector fills any injected fields of the new presenter, and the same
        // instance is then returned.
        return MembersInjectors.injectMembers(businessPresenterMembersInjector, new BusinessPresenter());
    }

    public static Factory<BusinessPresenter> create(MembersInjector<BusinessPresenter> businessPresenterMembersInjector) {  
        return new BusinessPresenter_Factory(businessPresenterMembersInjector);
    }
}
