package com.jallelio.myzap.domain.exceptions

/**
 * A property insight could not be loaded or saved.
 */
open class PropertyInsightException(message: String) : RuntimeException(message)
