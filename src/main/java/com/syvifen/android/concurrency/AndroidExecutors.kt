/*
 * Runs submitted work on the Android main thread by posting each Runnable to a Handler bound to
 * the main Looper, and hands this out as the provider's main-thread executor.
 */
package com.syvifen.android.concurrency

import android.os.Handler
import android.os.Looper
import com.syvifen.dragon.core.executors.AbstractExecutorsProvider
import java.util.concurrent.Executor

class AndroidExecutors : AbstractExecutorsProvider() {

    private val mainThreadExecutor = MainThreadExecutor()

    override fun mainThread(): Executor {
        return mainThreadExecutor
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // post only queues the command, so execute returns at once even when called from the
            // main thread.
            mainThreadHandler.post(command)
        }
    }
}
