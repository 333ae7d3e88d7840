/*
 * Writes a presenter from its provider into the package-visible field of a
 * BasePresenterDialogFragment. It sets no analytics, matching that class, which has none.
 * injectMembers refuses a null instance with a NullPointerException, while the static
 * injectPresenter sets the field without that check. Both call get() each time, so the provider's
 * binding decides whether the presenter is new or shared.
 */
package com.jallelio.myzap.prod.base;

import com.jallelio.myzap.prod.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a BasePresenterDialogFragment from its provider.
 */
public final class BasePresenterDialogFragment_MembersInjector<P extends Presenter>
        implements MembersInjector<BasePresenterDialogFragment<P>> {
    private final Provider<P> presenterProvider;

    public BasePresenterDialogFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends Presenter> MembersInjector<BasePresenterDialogFragment<P>> create(
            Provider<P> presenterProvider) {
        return new BasePresenterDialogFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BasePresenterDialogFragment<P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static <P extends Presenter> void injectPresenter(
            BasePresenterDialogFragment<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
