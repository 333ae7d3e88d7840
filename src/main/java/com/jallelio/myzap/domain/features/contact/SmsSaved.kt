/*
 * Wraps an SMS-save reply string.
 */
package com.jallelio.myzap.domain.features.contact

data class SmsSaved(
    val smsSaved:String
){
    fun isSuccess ():Boolean{
        // Matches "true" anywhere in the text.
        return smsSaved.contains("true")
    }
}
