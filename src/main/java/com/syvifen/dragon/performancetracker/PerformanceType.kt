/*
 * Categories passed with each event; ALL is the default in every signature of this package.
 */
package com.syvifen.dragon.performancetracker

enum class PerformanceType {
  ALL,
  NETWORK,
  CACHE,
  DATABASE,
  UI,
  OTHER
}
