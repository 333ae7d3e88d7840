/*
 * Implements ExecutorsProvider with three pools kept per provider instance, so two providers never
 * share threads; only mainThread is left to subclasses.
 */
package com.syvifen.dragon.core.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Supplies shared thread pools for disk, computation and network work; subclasses provide only
 * the main thread executor. Each pool is created on first use and reused afterwards.
 */
abstract class AbstractExecutorsProvider : ExecutorsProvider {

    /**
     * One thread, so disk tasks run one at a time in the order they were submitted.
     */
    private val diskIO: Executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * One thread per processor, counted on first use; an eight-core device gets eight.
     */
    private val computation: Executor by lazy {
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    }

    private val network: Executor by lazy { Executors.newFixedThreadPool(NETWORK_THREADS) }

    abstract override fun mainThread(): Executor

    override fun diskIO(): Executor = diskIO

    override fun computation(): Executor = computation

    override fun network(): Executor = network

    private companion object {
        const val NETWORK_THREADS = 3
    }
}
