/*
 * Turns a stream of Retrofit Responses into a stream of ApiResponse values and delivers upstream
 * errors as an error-valued item rather than an Rx error. Each subscription wraps the downstream
 * observer in one ApiResponseObserver, which passes subscribe and complete through unchanged and
 * converts each Response with toApiResponse.
 */
package com.syvifen.dragon.retrofit

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Response

class ApiResponseObservable<T>(
    private val upstream: Observable<Response<T>>
) : Observable<ApiResponse<T>>() {

    override fun subscribeActual(observer: Observer<in ApiResponse<T>>) {
        upstream.subscribe(ApiResponseObserver<T>(observer))
    }

    private class ApiResponseObserver<R>(
        private val observer: Observer<in ApiResponse<R>>
    ) : Observer<Response<R>> {

        override fun onComplete() {
            observer.onComplete()
        }

        override fun onSubscribe(disposable: Disposable) {
            observer.onSubscribe(disposable)
        }

        override fun onNext(response: Response<R>) {
            val wrappedApiResponse = response.toApiResponse()
            observer.onNext(wrappedApiResponse)
        }

        /**
         * An upstream failure becomes ApiResponse.error followed by onComplete. If building or
         * delivering that item throws, the new throwable goes to onError and onComplete is
         * skipped. If onError also throws, throwIfFatal rethrows fatal errors, and any other error
         * is sent with the first one to RxJavaPlugins as a CompositeException.
         */
        override fun onError(throwable: Throwable) {
            try {
                val wrappedApiResponse = ApiResponse.error<R>(throwable.toResourceException())

                observer.onNext(wrappedApiResponse)
            } catch (throwable2: Throwable) {
                try {
                    observer.onError(throwable2)
                } catch (throwable3: Throwable) {
                    Exceptions.throwIfFatal(throwable3)
                    RxJavaPlugins.onError(CompositeException(throwable2, throwable3))
                }

                return
            }

            observer.onComplete()
        }
    }
}
