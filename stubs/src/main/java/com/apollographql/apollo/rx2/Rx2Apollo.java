// Working replacement for apollo's Rx2Apollo (com.apollographql.apollo:apollo-rx2-support 1.0.0),
// which no registry here serves: an ApolloCall as an Observable that enqueues the call on
// subscription, emits each response, completes when the call reports COMPLETED, errors on failure
// and cancels the call when disposed.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

public final class Rx2Apollo {

    private Rx2Apollo() {
    }

    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        if (call == null) {
            throw new NullPointerException("call == null");
        }
        return Observable.create(new ObservableOnSubscribe<Response<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<Response<T>> emitter) {
                emitter.setDisposable(Disposables.fromAction(call::cancel));
                // The same call is enqueued on every subscription, whereas Rx2Apollo works on a
                // fresh copy of the call for each subscriber.
                call.enqueue(new ApolloCall.Callback<T>() {
                    @Override
                    public void onResponse(Response<T> response) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response);
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        Exceptions.throwIfFatal(e);
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onStatusEvent(ApolloCall.StatusEvent event) {
                        if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }
}
