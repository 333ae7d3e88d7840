package com.jallelio.myzap.domain.common

/**
 * Response object will prevent the need to create a RepoResponse or ServiceResponse per endpoint.
 *
 * @param status success or error
 * @param data the data that was received
 */
@Deprecated(
    message = "Use Response from domain/api/ApiResponse. See example in domain/feature/session/TokenService on how to use it.",
)
data class Response<T>(
    val status: String? = null,
    val data: T
) {
    /**
     * Comparison ignores case, so "SUCCESS" and "Success" both count; a null status is never
     * success.
     */
    val isSuccess: Boolean
        get() = "success".equals(status, ignoreCase = true)
}
