/*
 * Lifecycle calls for attaching and detaching a view, starting work and releasing it.
 */
package com.jallelio.myzap.prod.mvp

interface Presenter<V : MvpView> {
    fun bind(view: V)

    fun unbind()

    fun subscribe()

    fun destroy()
}
