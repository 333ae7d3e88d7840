/*
 * Pairs two minimum-version rules: one that triggers a reminder dialog and one that blocks entry.
 */
package com.jallelio.myzap.domain.features.versioncheck

data class VersionInfo(
        val minVersionToShowReminder: MinVersionInfo,
        val minVersionToBlockEntry: MinVersionInfo
)
