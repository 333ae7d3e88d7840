/*
 * Wraps a list of enrolled apps and reports whether Outlook or Gmail is enabled by matching each
 * record's name and status.
 */
package com.jallelio.myzap.domain.features.user

import com.jallelio.myzap.domain.features.user.EnrolledApp.Companion.APP_GMAIL
import com.jallelio.myzap.domain.features.user.EnrolledApp.Companion.APP_OUTLOOK
import com.jallelio.myzap.domain.features.user.EnrolledApp.Companion.STATUS_ENROLLED

data class EnrolledApps(
        val enrolledApps: List<EnrolledApp> = emptyList()
) {
    fun isOutlookEnabled() = isEnabled(APP_OUTLOOK)

    fun isGmailEnabled() = isEnabled(APP_GMAIL)

    /**
     * The match is exact and case-sensitive; a null appName or status never matches, and an empty
     * list gives false.
     */
    private fun isEnabled(appName: String) = enrolledApps.any { app ->
        app.appName.equals(appName) && app.status.equals(STATUS_ENROLLED)
    }
}
