/*
 * Cancellation callback that cancels the wrapped Retrofit call, whatever the cause or kind value.
 */
package app.network

import retrofit2.Call

internal class CallCancelHandler(
    private val call: Call<*>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = when (kind) {
        0 -> call.cancel()
        1 -> call.cancel()
        else -> call.cancel()
    }
}
