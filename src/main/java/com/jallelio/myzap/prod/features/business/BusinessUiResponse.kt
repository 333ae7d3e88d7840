/*
 * Pairs a list of UI items of any type with a separate total count.
 */
package com.jallelio.myzap.prod.features.business

data class BusinessUiResponse<UiType>(
        val dataList: List<UiType>,
        val total: Int
)
