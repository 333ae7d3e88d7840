/*
 * Carries script query parameters; the filter fields default to ALL and client type to NONE, while
 * page, page size, script type and search text must be given.
 */
package com.jallelio.myzap.data.model.scripts

data class ScriptWrapper @JvmOverloads constructor(
  val clientInterest: String = ALL,
  val clientType: String = NONE,
  val levelType: String = ALL,
  val page: Int,
  val resultsPerPage: Int,
  val scriptType: String,
  val searchString: String,
  val timeline: String = ALL
) {
  companion object {
    const val NONE = "NONE"
    const val ALL = "ALL"
  }
}
