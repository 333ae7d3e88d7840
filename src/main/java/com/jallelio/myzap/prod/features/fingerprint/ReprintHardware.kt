/*
 * Answers fingerprint hardware questions by delegating to Reprint's static checks, with one shared
 * instance provided through injection.
 */
package com.jallelio.myzap.prod.features.fingerprint

import com.github.ajalt.reprint.core.Reprint

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReprintHardware
@Inject
constructor() : FingerprintHardware {

    override fun isHardwarePresent(): Boolean {
        return Reprint.isHardwarePresent()
    }

    override fun isFingerprintRegistered(): Boolean {
        return Reprint.hasFingerprintRegistered()
    }


}
