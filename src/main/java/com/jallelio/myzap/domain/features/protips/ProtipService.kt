/*
 * Declares the remote Protip calls for listing, status updates, dismissal with feedback and
 * counting by status, each returning a Single ApiResponse.
 */
package com.jallelio.myzap.domain.features.protips

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Single

interface ProtipService {
	fun getProtips(personnelId: String): Single<ApiResponse<List<Protip>>>

	fun updateProtipStatus(
		protipId: String,
		personnelId: String,
		cardStatus: ProtipStatus?): Single<ApiResponse<Protip>>

	fun dismissProtip(protip: Protip,
		feedbackType: ProtipFeedback,
		feedbackText: String
	): Single<ApiResponse<Protip>>

	fun getProtipsCount(personnelId: String, cardStatus: ProtipStatus): Single<ApiResponse<ProtipCount>>
}
