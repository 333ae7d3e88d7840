/*
 * Title-cases text by splitting on single spaces, lowercasing each word, then capitalizing it.
 */
@file:JvmName("StringExtensionsKt")

package com.jallelio.myzap.data.utils

/**
 * Example: "hELLO wORLD" becomes "Hello World"; consecutive spaces produce empty words, which are
 * kept.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.toLowerCase().capitalize() }
