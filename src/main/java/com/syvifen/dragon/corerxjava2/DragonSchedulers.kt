/*
 * Each call wraps the current executor in a new RxJava Scheduler; io uses the network pool, not
 * the disk one.
 */
package com.syvifen.dragon.corerxjava2

import com.syvifen.dragon.core.executors.DragonExecutors
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * RxJava schedulers over the executors given to DragonExecutors.init, which must run first.
 */
object DragonSchedulers {

    fun io(): Scheduler = Schedulers.from(DragonExecutors.network())

    fun mainThread(): Scheduler = Schedulers.from(DragonExecutors.mainThread())
}
