/*
 * Decides whether to show a block-entry or reminder dialog for the running version, spaced out by
 * a stored check time. loadVersionInfoDialog reads that time and checks whether enough seconds
 * have passed. Resources that pass go to toDialogInfo, which picks a dialog and, when one is
 * picked, stores the current time through upsertCheckTime.
 */
package com.jallelio.myzap.domain.features.versioncheck

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status

import io.reactivex.Flowable

import java.util.Calendar

class VersionInfoInteractor(
  private val versionInfoRepository: VersionInfoRepository
) : VersionInfoUseCase {
  override fun loadVersionInfoDialog(currentVersion: Version, versionInfo: VersionInfo): Flowable<Resource<DialogInfo?>> {
    return versionInfoRepository
      .loadCheckTime()
      .flatMap {
        val currentTime = now()
        when {
          // No usable stored time: the 0L stamp treats this as a first check, so the dialog is
          // chosen without waiting out any interval.
          it.status != Status.LOADING && it.data == null -> Flowable
            .just(it.clone(0L)) // this was just to mark for the first time app load
            .toDialogInfo(currentVersion, versionInfo)

          // Exceeding either level's interval is enough; e.g. stored 1000, now 5000, block
          // interval 3600 gives 4000 > 3600.
          it.status == Status.SUCCESS && it.data != null &&
            // if at least 1 prompt in specified time for both levels, skip showing popup
            (currentTime - it.data!! > versionInfo.minVersionToBlockEntry.dialog.popupIntervalInSeconds ||
              currentTime - it.data!! > versionInfo.minVersionToShowReminder.dialog.popupIntervalInSeconds) -> Flowable
            .just(it.clone(it.data!!)) // just pass through ready to show 'now'
            .toDialogInfo(currentVersion, versionInfo)

          else -> Flowable
            .just(it.clone()) // just pass through
        }
      }
  }

  private fun Flowable<Resource<Long>>.toDialogInfo(currentVersion: Version, versionInfo: VersionInfo): Flowable<Resource<DialogInfo?>> {
    return this
      .map {
        it.clone(when {
          // The block level is tested first and is not dismissable; the reminder applies only when
          // no block is due.
          versionInfo.minVersionToBlockEntry.shouldShowDialog(currentVersion) ->
            versionInfo.minVersionToBlockEntry.dialog.copy(isCancellable = false)

          versionInfo.minVersionToShowReminder.shouldShowDialog(currentVersion) ->
            versionInfo.minVersionToShowReminder.dialog.copy(isCancellable = true)

          else -> null
        })
      }
      .flatMap {
        when {
          // The time is only stored once a dialog is emitted, so the interval restarts from that
          // moment.
          it.status == Status.LOADING || it.data == null -> Flowable.just(it)
          else -> versionInfoRepository
            .upsertCheckTime(now())
            .map { stampResource -> stampResource.clone(it.data) }
        }
      }
  }

  /**
   * Seconds since unix epoch.
   */
  private fun now(): Long = (Calendar.getInstance().time.time / 1000)
}
