package com.syvifen.dragon.core

/**
 * Returns a new array holding a's bytes followed by b's; neither input is changed.
 */
fun join(a: ByteArray, b: ByteArray): ByteArray = a + b
