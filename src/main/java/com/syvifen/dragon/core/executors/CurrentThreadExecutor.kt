/*
 * Runs each submitted command at once, synchronously on the calling thread.
 */
package com.syvifen.dragon.core.executors

import java.util.concurrent.Executor

internal class CurrentThreadExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
