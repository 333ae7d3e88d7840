/*
 * The three states a Resource reports; each one has its own factory on Resource.
 */
package com.syvifen.dragon.core.api

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
