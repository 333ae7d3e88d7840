/*
 * Base type whose subclasses each supply their value as display text.
 */
package com.jallelio.myzap.domain.features.contact

abstract class ContactPhoneEmail {
    abstract fun getValueText(): String
}
