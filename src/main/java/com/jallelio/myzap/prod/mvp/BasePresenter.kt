/*
 * Keeps a nullable view that bind or setView assigns and unbind clears. destroy disposes the
 * shared RxJava subscriptions, and log sends messages to Timber.
 */
package com.jallelio.myzap.prod.mvp

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

abstract class BasePresenter<V : MvpView> : Presenter<V> {
    protected var view: V? = null
        private set

    protected val disposables = CompositeDisposable()

    fun setView(view: V?) {
        this.view = view
    }

    override fun bind(view: V) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

    override fun destroy() {
        // clear, unlike dispose, disposes the added subscriptions but leaves the container able to
        // take new ones after destroy.
        disposables.clear()
    }

    override fun subscribe() {}

    open fun log(error: String) {
        Timber.d(error)
    }

    open fun log(error: Throwable) {

        error.printStackTrace()
        Timber.e(error)
    }


}
