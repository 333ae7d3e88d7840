/*
 * Wraps a raw status string and offers two independent success checks on it.
 */
package com.jallelio.myzap.domain.common

@Deprecated(
    message = "Use either create a class that extends domain/api/ApiResponseBody or handle" +
        " the special status cases in the api call. See examples in data/features/user/UserInfoRepositoryImpl",
)
data class StatusResponse(private val status: String) {
    val isSuccess: Boolean
        get() = "success" == status

    /**
     * This is a substring test, so "untrue" or a JSON body containing true also passes.
     */
    fun hasSuccessValue(): Boolean {
        return status.contains("true")
    }
}
