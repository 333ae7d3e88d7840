/*
 * Ties a presenter's life to a dialog fragment's. injectDependencies runs on attach and the
 * presenter is bound right away. It is then bound again and subscribed at each start, unbound at
 * each stop, and destroyed with the fragment. Unlike BaseFragment it has no analytics field and no
 * source-page helpers, only the two MvpView log methods. Every presenter call is skipped when no
 * presenter was injected.
 */
package com.jallelio.myzap.prod.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.jallelio.myzap.prod.mvp.MvpView;
import com.jallelio.myzap.prod.mvp.Presenter;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Dialog twin of BasePresenterFragment: the presenter is injected on attach, bound and subscribed
 * on every start, unbound on stop and destroyed with the dialog.
 */
public abstract class BasePresenterDialogFragment<P extends Presenter> extends DialogFragment
        implements MvpView {

    @Inject
    P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must set presenter, since the bind below depends on it.
        injectDependencies();
        // Bound here because subclasses use the presenter while the dialog view is created.
        if (presenter != null) {
            presenter.bind(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            // Repeats the bind from onAttach, so bind must tolerate being called twice in a row.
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
        if (presenter != null) {
            presenter.destroy();
        }
        // After this, getPresenter returns null, and a later onAttach would inject a new
        // presenter.
        presenter = null;
    }

    @Override
    public void log(@Nullable String message) {
        Timber.d(message);
    }

    @Override
    public void log(Throwable error) {
        error.printStackTrace();
        Timber.e(error);
    }

    protected P getPresenter() {
        return presenter;
    }

    protected abstract void injectDependencies();
}
