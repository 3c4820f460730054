/*
 * Wraps an outcome as a status, numeric code, optional payload, message and OkHttp headers. The
 * companion builders give success results a null message and error results null headers.
 */
package mironor.scanner.docs.core.data.entities

import okhttp3.Headers

data class Result<out T>(
    val status: Status,
    val code: Int,
    val data: T?,
    val message: String?,
    val headers: Headers?
) {
    enum class Status {
        SUCCESS,
        ERROR
    }
    companion object {

        fun <T> success(data: T?, code: Int, headers: Headers?): Result<T> {
            return Result(Status.SUCCESS, code, data, null, headers)
        }

        /**
         * data defaults to null, so an error can be reported with just a message and code.
         */
        fun <T> error(message: String, errorCode: Int, data: T? = null, ): Result<T> {
            return Result(Status.ERROR, errorCode, data, message, null)
        }

    }
}
