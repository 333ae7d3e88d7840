/*
 * Supplies a client of type T through its one method, create.
 */
package com.syvifen.dragon.core.api

interface GraphQlClientFactory<T> {
    fun create(): T
}
