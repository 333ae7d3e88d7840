/*
 * Runs a Retrofit Call synchronously for each subscription, emits its single Response and then
 * completes. Each subscriber gets a clone, because a Call can be executed only once, and a
 * CallDisposable whose dispose cancels that clone.
 */
package com.syvifen.dragon.retrofit

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Call
import retrofit2.Response

class CallExecuteObservable<T>(private val originalCall: Call<T>) : Observable<Response<T>>() {

    override fun subscribeActual(observer: Observer<in Response<T>>) {
        val call = originalCall.clone()
        val disposable = CallDisposable(call)

        observer.onSubscribe(disposable)

        // This is set just before onComplete. An exception thrown by onComplete therefore goes to
        // RxJavaPlugins and is not delivered a second time through onError.
        var terminated = false

        try {
            val response = call.execute()

            // If the subscriber disposed while execute was blocking, nothing is emitted.
            if (!disposable.isDisposed()) {
                observer.onNext(response)
            }

            if (!disposable.isDisposed()) {
                terminated = true
                observer.onComplete()
            }
        } catch (throwable: Throwable) {
            // Failures from execute or onNext are wrapped together with the request details before
            // they are delivered.
            val request = call.request()
            val responseException = throwable.toResponseException(request)
            Exceptions.throwIfFatal(responseException)

            if (terminated) {
                RxJavaPlugins.onError(responseException)
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(responseException)
                } catch (throwable2: Throwable) {
                    Exceptions.throwIfFatal(throwable2)
                    RxJavaPlugins.onError(CompositeException(responseException, throwable2))
                }
            }
        }
    }

    private class CallDisposable(private val call: Call<*>) : Disposable {

        /**
         * Volatile so that a dispose from another thread is seen by the isDisposed checks.
         */
        @Volatile
        private var disposed: Boolean = false

        override fun isDisposed(): Boolean = disposed

        override fun dispose() {
            disposed = true
            call.cancel()
        }
    }
}
