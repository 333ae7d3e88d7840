package com.jallelio.myzap.domain.features.contact

/**
 * Simple model wrapping an email's HTML content.
 */
data class EmailHtmlModel(val message: String)
