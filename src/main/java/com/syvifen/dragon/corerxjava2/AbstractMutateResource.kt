/*
 * Puts a local write in front of the AbstractQueryResource flow.
 */
package com.syvifen.dragon.corerxjava2

import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable

/**
 * A query resource that first applies its change locally: mutate runs on each subscription
 * before local data is read, then the emissions follow AbstractQueryResource.
 */
abstract class AbstractMutateResource<LOCAL, REMOTE> : AbstractQueryResource<LOCAL, REMOTE>() {

    abstract fun mutate()

    /**
     * defer puts mutate off until subscription, so building the Flowable writes nothing and every
     * subscriber writes again.
     */
    override fun toFlowable(): Flowable<Resource<LOCAL>> = Flowable.defer {
        mutate()
        super.toFlowable()
    }
}
