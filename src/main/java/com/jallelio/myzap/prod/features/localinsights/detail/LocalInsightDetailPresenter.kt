/*
 * Implements the detail presenter's menu decision from the injected Cache.
 */
package com.jallelio.myzap.prod.features.localinsights.detail

import com.jallelio.myzap.prod.utils.Cache

import javax.inject.Inject

class LocalInsightDetailPresenter @Inject
constructor(private val cache: Cache) : LocalInsightDetailContract.Presenter() {

    // Returns true exactly when the cache's isProxyUser flag is false.
    override fun shouldDisplayMenu(): Boolean {
        return !cache.isProxyUser
    }
}
