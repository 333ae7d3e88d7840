/*
 * Holds one request row's display data: type, date, client, address, image, type id.
 */
package com.jallelio.myzap.prod.features.business.requests

data class RequestsUiModel(val type: Int, val date: String?, val clientName: String, val address: String?,
                           val imageUrl: String?, val typeId: String?) {
}
