package mironor.scanner.docs.core.data.entities

import okhttp3.Headers as y_2

data class Result<out T>(
    val status: Status,
    val code: Int,
    val data: T?,
    val message: String?,
    val headers: y_2?
) {
    enum class Status {
        SUCCESS,
        ERROR
    }
    companion object {

        /**
         * A success result never carries a message.
         */
        fun <T> success(data: T?, code: Int, headers: y_2?): Result<T> {
            return Result(Status.SUCCESS, code, data, null, headers)
        }

        /**
         * An error result never carries headers. data defaults to null.
         */
        fun <T> error(message: String, errorCode: Int, data: T? = null, ): Result<T> {
            return Result(Status.ERROR, errorCode, data, message, null)
        }

    }
}
