package com.jallelio.myzap.domain.features.versioncheck

data class MinVersionInfo(val version: Version,
                          val dialog: DialogInfo
) {
    /**
     * Shows the dialog only when this minimum is newer than the running version; equal or older
     * versions return false.
     */
    fun shouldShowDialog(currentVersion: Version): Boolean {
        //versions are the same or less than so don't show dialog
        return version.compareTo(currentVersion) > 0
    }
}
