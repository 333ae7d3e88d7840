/*
 * Contract behind PerformanceTracker: implementations count success and error events by tag and
 * type, report a score, and notify one optional listener of each change.
 */
package com.syvifen.dragon.performancetracker

interface Tracker {
  fun onSuccess(
    tag: String? = null,
    performanceType: PerformanceType = PerformanceType.ALL
  )
  fun onError(
    tag: String? = null,
    performanceType: PerformanceType = PerformanceType.ALL
  )
  fun getScore(
    tag: String? = null,
    performanceType: PerformanceType = PerformanceType.ALL
  ): Int
  /**
   * Passing null removes the current listener.
   */
  fun setOnChangeListener(listener: OnChangeListener?)

  interface OnChangeListener {
    fun onChange(
      tag: String? = null,
      performanceType: PerformanceType = PerformanceType.ALL,
      currentScore: Int = 0
    )
  }
}
