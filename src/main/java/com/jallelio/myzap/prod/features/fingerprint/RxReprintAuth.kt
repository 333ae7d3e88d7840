/*
 * Supplies fingerprint authentication as RxReprint's Flowable of results, with one shared instance
 * provided through injection.
 */
package com.jallelio.myzap.prod.features.fingerprint

import com.github.ajalt.reprint.core.AuthenticationResult
import com.github.ajalt.reprint.rxjava2.RxReprint

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxReprintAuth
@Inject
constructor() : FingerprintAuth {

    override fun auth(): Flowable<AuthenticationResult> = RxReprint.authenticate()

}
