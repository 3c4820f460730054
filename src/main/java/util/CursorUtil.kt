package util

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a bid request (a Retrofit call) in the background and hands its outcome back on the main
 * thread, where the ad SDKs load: [onSuccess] with the parsed answer (null when the answer has no
 * body or a failed status), [onError] when the request itself failed (no network, a timeout, an
 * unreadable answer).
 */
object CursorUtil {
    @JvmStatic
    fun <T> subscribe(call: Call<T>, onError: (Throwable) -> Unit, onSuccess: (T?) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                onSuccess(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                onError(t)
            }
        })
    }
}
