/*
 * Extracts the data payload from an expanded script response; usable as an RxJava map function.
 */
package com.jallelio.myzap.prod.features.contact.email

import com.jallelio.myzap.data.model.scripts.ExpandScriptResponse

import io.reactivex.functions.Function

internal object ScriptToData : Function<ExpandScriptResponse, ExpandScriptResponse.Data> {
    override fun apply(response: ExpandScriptResponse) = response.data
}
