/*
 * Response payload of request rows plus a total count, defaulting to zero and an empty list.
 */
package com.jallelio.myzap.data.model.requests

import com.jallelio.myzap.data.model.Response

class RequestsResponse : Response<RequestsResponse.Data>() {
  data class Data(val totalCount: Int = 0, val requestDisplays: List<RequestDisplays> = emptyList())
}
