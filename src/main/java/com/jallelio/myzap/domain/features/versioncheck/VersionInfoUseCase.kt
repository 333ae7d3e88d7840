/*
 * Contract for choosing which version dialog, if any, to show for the running app.
 */
package com.jallelio.myzap.domain.features.versioncheck

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface VersionInfoUseCase {
  fun loadVersionInfoDialog(currentVersion: Version, versionInfo: VersionInfo): Flowable<Resource<DialogInfo?>>
}
