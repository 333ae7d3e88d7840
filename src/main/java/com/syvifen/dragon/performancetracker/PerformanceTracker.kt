/*
 * Global entry point that forwards success, error and score calls to the Tracker passed to init.
 * init must run first, because reading the unset lateinit tracker throws
 * UninitializedPropertyAccessException.
 */
package com.syvifen.dragon.performancetracker

import kotlin.jvm.JvmOverloads

object PerformanceTracker {

  private lateinit var tracker: Tracker

  fun init(tracker: Tracker) {
    this.tracker = tracker
  }

  /**
   * Generates Java overloads so Java callers can leave out trailing arguments.
   */
  @JvmOverloads
  fun success(
    tag: String? = null,
    performanceType: PerformanceType = PerformanceType.ALL
  ) {
    tracker.onSuccess(tag, performanceType)
  }

  @JvmOverloads
  fun error(
    tag: String? = null,
    performanceType: PerformanceType = PerformanceType.ALL
  ) {
    tracker.onError(tag, performanceType)
  }

  fun getScore(
    tag: String? = null,
    performanceType: PerformanceType = PerformanceType.ALL
  ): Int = tracker.getScore(tag, performanceType)
}
