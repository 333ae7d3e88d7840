/*
 * Describes a popup dialog's text, application id, repeat interval in seconds, optional button
 * labels defaulting to null, and cancellability.
 */
package com.jallelio.myzap.domain.features.versioncheck

data class DialogInfo(val header: String,
                      val message: String,
                      val applicationId: String,
                      val popupIntervalInSeconds: Long,
                      val positiveButtonText: String? = null,
                      val negativeButtonText: String? = null,
                      val isCancellable: Boolean = true)
