/*
 * Supplies a java.security.Key to callers that need one.
 */
package com.syvifen.dragon.core.security

import java.security.Key

interface KeyProvider {

    fun getKey(): Key

}
