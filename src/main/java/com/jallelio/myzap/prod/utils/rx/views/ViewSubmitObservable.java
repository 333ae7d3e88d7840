/*
 * Turns a view's clicks into an RxJava stream. Each subscription creates a Listener that is both
 * the click handler and the Disposable handed to the observer. A click goes from onClick to onNext
 * with one shared marker object. Disposing runs onDispose, which clears the view's listener. A
 * view holds only one click listener, so a second subscription replaces the handler of the first.
 */
package com.jallelio.myzap.prod.utils.rx.views;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

/**
 * Emits an item each time the view is clicked (submitted). Subscribing sets the view's click
 * listener, disposing clears it; subscriptions must be made on the main thread.
 */
public final class ViewSubmitObservable extends Observable<Object> {

    /**
     * Every click emits this same object; the items carry no data.
     */
    private static final Object SUBMIT = new Object();

    private final View view;

    public ViewSubmitObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Even off the main thread the observer gets onSubscribe before onError, as the
            // Observable contract requires, and no listener is set.
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return;
        }
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;

        Listener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Drops clicks that arrive after disposal but before the listener has been removed.
            if (!isDisposed()) {
                observer.onNext(SUBMIT);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }
    }
}
