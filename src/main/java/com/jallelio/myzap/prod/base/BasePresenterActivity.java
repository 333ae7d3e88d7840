/*
 * Ties a presenter's life to the activity's. The presenter arrives through injectDependencies
 * during BaseActivity.onCreate and is bound right after. It is bound again and subscribed at each
 * onStart, unbound at each onStop, and destroyed in onDestroy. Every call is guarded by a null
 * check, so a subclass that injects no presenter still works. A CompositeDisposable is offered to
 * subclasses and is cleared only when the activity is destroyed.
 */
package com.jallelio.myzap.prod.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jallelio.myzap.prod.mvp.MvpView;
import com.jallelio.myzap.prod.mvp.Presenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Activity twin of BasePresenterFragment: the injected presenter is bound once the activity is
 * created, bound and subscribed on every start, unbound on stop and destroyed with the activity.
 */
public abstract class BasePresenterActivity<P extends Presenter> extends BaseActivity
        implements MvpView {

    @Inject
    P presenter;

    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound here so a subclass may talk to its presenter from its own onCreate.
        if (presenter != null) {
            presenter.bind(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            // The first start after onCreate binds a second time, as does each start after a stop,
            // so bind must accept a repeated call.
            presenter.bind(this);
            presenter.subscribe();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        // Nulled so getPresenter returns null after destroy. The clear() below disposes the held
        // subscriptions and leaves the container reusable.
        presenter = null;
        disposable.clear();
    }

    protected P getPresenter() {
        return presenter;
    }

    protected CompositeDisposable getDisposable() {
        return disposable;
    }
}
