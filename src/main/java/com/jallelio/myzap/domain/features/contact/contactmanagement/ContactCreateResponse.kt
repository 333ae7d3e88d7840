/*
 * Typed response body for contact creation, whose payload is the nested Data.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

import com.syvifen.dragon.core.api.ApiResponseBody

class ContactCreateResponse : ApiResponseBody<ContactCreateResponse.Data>() {
    /**
     * Every property has a default, so Data() can be built with no arguments.
     */
    data class Data(
        var clientId : String? = null,
        var application : String? = null,
        var clientAgentId : String? = null,
        var emailUrl : String? = null,
        var isSecondaryAgent : Boolean = false,
        var isNewCustomer : Boolean = false
    )
}
