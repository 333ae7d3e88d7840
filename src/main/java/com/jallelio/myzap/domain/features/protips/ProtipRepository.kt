/*
 * Declares the Protip data operations, each returning a Flowable of Resource; the list and count
 * queries also take a RateLimiter over String keys.
 */
package com.jallelio.myzap.domain.features.protips

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import io.reactivex.Flowable

interface ProtipRepository {
	fun getProtips(personnelId: String, rateLimiter: RateLimiter<in String>): Flowable<Resource<List<Protip>>>

	fun getTotalCount(
		personnelId: String,
		protipStatus: ProtipStatus,
		rateLimiter: RateLimiter<in String>): Flowable<Resource<ProtipCount>>

	/**
	 * Loads one Protip by id and takes no rate limiter.
	 */
	fun loadProtip(protipId: String): Flowable<Resource<Protip>>

	fun saveProtip(protip: Protip): Flowable<Resource<Protip>>

	fun dismissProtip(protip: Protip,
		feedback: ProtipFeedback,
		feedbackText: String
	): Flowable<Resource<Protip>>
}
