/*
 * A singleton RxJava error consumer that prints each received throwable's stack trace.
 */
package com.jallelio.myzap.prod.features.login

import io.reactivex.functions.Consumer

internal object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
