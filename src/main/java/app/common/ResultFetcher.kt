/*
 * Runs a Retrofit call synchronously inside a suspend function and wraps the outcome in a Result,
 * turning HTTP failures and thrown exceptions into error results. On a 401 it asks the shared
 * tempTokenManager for a new token and retries once.
 */
package app.common

import app.auth.TokenManager
import mironor.scanner.docs.core.data.entities.Result
import retrofit2.Call
import java.net.UnknownHostException

abstract class ResultFetcher {

    companion object {
        /**
         * Shared by every subclass; while it is null, a 401 cannot trigger a refresh and yields an
         * error result.
         */
        var tempTokenManager: TokenManager? = null
    }

    suspend fun <T> getResult(retry: Boolean = true, block: suspend () -> Call<T>): Result<T> {
        return try {

            // On retry, block is invoked again, which builds a new Call, since a Retrofit Call can
            // be executed only once.
            val response = block.invoke().execute()

            // A successful response with a null body falls through to the error branches below.
            if (response.raw().isSuccessful) {
                val body = response.body()
                if (body != null) return Result
                    .success(
                        body,
                        response.raw().code,
                        response.raw().headers
                    )
            }

            // On 401, refresh the temporary token once and retry without further retries
            if (retry && response.raw().code == 401) {
                if (tempTokenManager?.fetchTempToken() == true) {
                    getResult(false, block)
                } else {
                    Result.error(
                        response.raw().message.toString(),
                        response.raw().code
                    )
                }
            } else {
                Result.error(
                    response.raw().message.toString(),
                    response.raw().code
                )
            }
        } catch (e: Exception) {
            // Every exception returns code -1, so callers can tell it apart from HTTP status
            // codes.
            if (e is UnknownHostException)
                return Result.error(
                    "Please check your internet connection and try again.",
                    -1
                )

            Result.error(
                e.message ?: e.toString(),
                -1
            )
        }
    }
}
