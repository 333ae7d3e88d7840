/*
 * Names the four executors callers choose between: main thread, disk I/O, computation and network.
 */
package com.syvifen.dragon.core.executors

import java.util.concurrent.Executor

interface ExecutorsProvider {
    fun mainThread(): Executor

    fun diskIO(): Executor

    fun computation(): Executor

    fun network(): Executor
}
