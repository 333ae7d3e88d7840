/*
 * Models one displayed request and names the string values used to filter requests by status, type
 * and time frame.
 */
package com.jallelio.myzap.data.model.requests

/**
 * Only clientAgentId is non-null; every other field may be null.
 */
data class RequestDisplays(
  val clientAgentId: String,
  val typeId: String?,
  val title: String?,
  val address: String?,
  val imageUrl: String?,
  val clientName: String?,
  val clientNote: String?,
  val type: String?,
  val date: String?
) {
  companion object {
    const val REQUEST_FILTER_STATUS_NEW = "NEW"
    const val REQUEST_FILTER_STATUS_COMPLETE = "COMPLETED"
    const val REQUEST_FILTER_STATUS_CANCEL = "CANCELLED"

    const val REQUEST_FILTER_TYPE_ALL = "ALL"
    const val REQUEST_FILTER_TYPE_HOME_INFO = "HOME_INFO"
    const val REQUEST_FILTER_TYPE_LISTING = "LISTING"
    const val REQUEST_FILTER_TYPE_SHOWING = "SHOWING"

    /**
     * Time frames are kept as numeric strings, not Int values.
     */
    const val REQUEST_FILTER_TIME_FRAME_7 = "7"
    const val REQUEST_FILTER_TIME_FRAME_30 = "30"
    const val REQUEST_FILTER_TIME_FRAME_90 = "90"
  }
}
