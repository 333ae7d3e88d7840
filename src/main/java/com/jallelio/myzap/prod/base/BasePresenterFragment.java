/*
 * Base fragment that links an injected presenter to the fragment lifecycle. The presenter is bound
 * and subscribed after the view is created and again on every start, unbound on stop, and
 * destroyed and dropped on destroy. Subclasses supply the injection step through
 * injectDependencies, and the presenter field is filled by field injection. A CompositeDisposable
 * is exposed to subclasses and cleared on destroy, and log calls are routed to Timber.
 */
package com.jallelio.myzap.prod.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.prod.mvp.Presenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BasePresenterFragment<P extends Presenter> extends BaseFragment {

    @Inject
    P presenter;

    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter stays null until injection has run, so each lifecycle hook checks for it
        // before calling it.
        if (presenter != null) {
            presenter.bind(this);
            presenter.subscribe();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.bind(this);
            presenter.subscribe();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the reference is dropped; after this, every hook skips
        // the presenter through its null check.
        if (presenter != null) {
            presenter.destroy();
        }
        presenter = null;
        // clear disposes every subscription that subclasses added through getDisposable, and the
        // container can still be used afterwards.
        disposable.clear();
    }

    @Override
    public void log(@Nullable String msg) {
        Timber.d(msg);
    }

    @Override
    public void log(@NotNull Throwable error) {
        error.printStackTrace();
        Timber.e(error);
    }

    protected P getPresenter() {
        return presenter;
    }

    /**
     * Subscriptions added here are disposed in onDestroy, not in onStop.
     */
    protected CompositeDisposable getDisposable() {
        return disposable;
    }

    @Override
    protected abstract void injectDependencies();
}
