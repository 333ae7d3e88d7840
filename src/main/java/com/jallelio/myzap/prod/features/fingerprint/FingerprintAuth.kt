/*
 * Supplies fingerprint authentication as a stream of authentication results.
 */
package com.jallelio.myzap.prod.features.fingerprint

import com.github.ajalt.reprint.core.AuthenticationResult

import io.reactivex.Flowable

interface FingerprintAuth {
    fun auth():Flowable<AuthenticationResult>
}
