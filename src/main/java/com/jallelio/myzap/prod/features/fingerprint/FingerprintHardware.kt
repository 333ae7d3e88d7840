/*
 * Reports whether fingerprint hardware exists and a fingerprint is enrolled.
 */
package com.jallelio.myzap.prod.features.fingerprint

interface FingerprintHardware {
    fun isHardwarePresent():Boolean
    fun isFingerprintRegistered():Boolean
}
