/*
 * Holds one protip card belonging to a personnel id. Only the card guid and personnel id are
 * required, and every other field defaults to null.
 */
package com.jallelio.myzap.domain.features.protips

data class Protip(
    val cardGuid: String,
    val personnelId: String,
    val cardType: String? = null,
    val cardStatus: ProtipStatus? = null,
    val cardRank: String? = null,
    val imageUrl: String? = null,
    val cardContent: String? = null,
    val cardTemplate: ProtipCardTemplate? = null) {

    companion object {
        /**
         * One of the possible cardType string values, kept as a constant rather than an enum
         * entry.
         */
        const val TYPE_ADD_INSIGHT = "AddInsight"
    }
}
