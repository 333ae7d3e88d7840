/*
 * Holds one app enrollment record, every field optional and null by default, plus the name and
 * status strings EnrolledApps matches on.
 */
package com.jallelio.myzap.domain.features.user

data class EnrolledApp(
        val zapstoreAppId: String? = null,
        val orgId: String? = null,
        val appName: String? = null,
        val status: String? = null,
        val orgLevel: String? = null
) {
    companion object {
        const val STATUS_ENROLLED = "Enrolled"
        const val APP_GMAIL = "Gmail"
        const val APP_OUTLOOK = "Office 365"
    }
}
