/*
 * Hands the same executor out for all four roles, by default a CurrentThreadExecutor, so every
 * task runs synchronously on whichever thread submits it.
 */
package com.syvifen.dragon.core.executors

import java.util.concurrent.Executor

internal class CurrentThreadExecutors @JvmOverloads constructor(
    private val currentThread: Executor = CurrentThreadExecutor()
) : AbstractExecutorsProvider() {

    public override fun mainThread() = currentThread

    public override fun diskIO() = currentThread

    public override fun computation() = currentThread

    public override fun network() = currentThread
}
