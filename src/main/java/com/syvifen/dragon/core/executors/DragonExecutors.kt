/*
 * Holds one process-wide ExecutorsProvider behind static accessors that Java can call without
 * naming the companion. init must run before any accessor, because reading the unset lateinit
 * INSTANCE throws UninitializedPropertyAccessException; a later init replaces the provider for all
 * subsequent calls.
 */
package com.syvifen.dragon.core.executors

class DragonExecutors private constructor(private val executorsProvider: ExecutorsProvider) {

    companion object {
        private lateinit var INSTANCE: DragonExecutors

        @JvmStatic
        fun init(executorsProvider: ExecutorsProvider) {
            INSTANCE = DragonExecutors(executorsProvider)
        }

        @JvmStatic
        fun mainThread() = INSTANCE.executorsProvider.mainThread()

        @JvmStatic
        fun diskIO() = INSTANCE.executorsProvider.diskIO()

        @JvmStatic
        fun computation() = INSTANCE.executorsProvider.computation()

        @JvmStatic
        fun network() = INSTANCE.executorsProvider.network()
    }

}
