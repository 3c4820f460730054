/*
 * Carries an outcome status, an optional payload, a message and HTTP headers from one response.
 */
package mironor.scanner.docs.pdf.data.entities

import okhttp3.Headers

data class Result<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val headers: Headers?
) {
    enum class Status {
        SUCCESS,
        ERROR
    }

    companion object {
    }
}
