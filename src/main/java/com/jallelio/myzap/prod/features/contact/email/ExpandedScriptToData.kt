/*
 * Maps an expanded script response to its data payload, for use in an RxJava map step.
 */
package com.jallelio.myzap.prod.features.contact.email

import com.jallelio.myzap.data.model.scripts.ExpandScriptResponse

import io.reactivex.functions.Function

internal object ExpandedScriptToData : Function<ExpandScriptResponse, ExpandScriptResponse.Data> {
    override fun apply(response: ExpandScriptResponse) = response.data
}
