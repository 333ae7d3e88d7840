/*
 * Wraps a list of Phone entries in one Serializable value object.
 */
package com.jallelio.myzap.domain.features.contact

import java.io.Serializable

data class ContactPhone(
        /**
         * Phone number list.
         */
        val phone: List<Phone>
) : Serializable
