/*
 * Keeps one running score per tag in the injected Cache, adding one on each success and
 * subtracting one on each error, then passing the new value to the registered listener. getKey
 * builds keys from the tag alone, so performanceType reaches the listener but does not give each
 * type its own count.
 */
package com.syvifen.dragon.performancetracker

import com.syvifen.dragon.core.Cache

class ApiCountTracker(private val cache: Cache) : Tracker {

  private var onChangeListener: Tracker.OnChangeListener? = null

  override fun onSuccess(tag: String?, performanceType: PerformanceType) {
    val key = getKey(tag)

    var currentScore = cache.getInt(key, 0)
    currentScore += 1

    cache.putInt(key, currentScore)
    onChangeListener?.onChange(tag, performanceType, currentScore)
  }

  override fun onError(tag: String?, performanceType: PerformanceType) {
    val key = getKey(tag)

    var currentScore = cache.getInt(key, 0)
    // The score has no lower bound: a fresh key that records one error stores -1.
    currentScore -= 1

    cache.putInt(key, currentScore)
    onChangeListener?.onChange(tag, performanceType, currentScore)
  }

  override fun getScore(tag: String?, performanceType: PerformanceType): Int {
    val key = getKey(tag)

    return cache.getInt(key, 0)
  }

  override fun setOnChangeListener(listener: Tracker.OnChangeListener?) {
    onChangeListener = listener
  }

  /**
   * A null or blank tag shares the bare class-name key; for example, tag "login" maps to
   * "com.syvifen.dragon.performancetracker.ApiCountTracker.login".
   */
  private fun getKey(tag: String?): String = if (tag.isNullOrBlank()) {
    packageName
  } else {
    "$packageName.$tag"
  }

  private companion object {
    val packageName = ApiCountTracker::class.java.canonicalName!!
  }
}
