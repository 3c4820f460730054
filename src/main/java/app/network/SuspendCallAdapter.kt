/*
 * Turns a Retrofit call into the result of a suspending service method by starting a coroutine on
 * the caller's continuation. The call is first wrapped by the supplied adapter. Unit-typed
 * responses are enqueued by hand and resolve to Unit or an HttpException. Other responses go
 * through await. Exceptions thrown while starting are handed to a coroutine instead of escaping,
 * except fatal JVM errors.
 */
package app.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import app.network.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.HttpServiceMethod
import retrofit2.OkHttpCall
import retrofit2.RequestFactory
import retrofit2.Response
import retrofit2.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A suspending adapter for Retrofit `Call<T>` responses. */
class SuspendCallAdapter<T : Any>(
    requestFactory: RequestFactory,
    callFactory: app.network.Call.Factory,
    responseConverter: Converter<ResponseBody, T>,
    private val adapter: CallAdapter<T, Call<T>>,
    private val isUnitResponse: Boolean,
) : HttpServiceMethod<T, Any?>(requestFactory, callFactory, responseConverter) {

    /**
     * Returns COROUTINE_SUSPENDED while the request is in flight, or the value itself if the
     * started coroutine finishes without suspending, as startCoroutineUninterceptedOrReturn
     * defines.
     */
    override fun adapt(call: OkHttpCall<T>, args: Array<Any?>): Any? {
        val c = adapter.adapt(call)
        @Suppress("UNCHECKED_CAST")
        val f = args.last() as Continuation<Any?>
        try {
            return if (isUnitResponse) {
                @Suppress("UNCHECKED_CAST")
                val unitCall = c as Call<Unit?>
                (suspend {
                    suspendCancellableCoroutine<Unit?> { cont ->
                        cont.invokeOnCancellation(CallCancelHandler(unitCall, 1))
                        unitCall.enqueue(object : Callback<Unit?> {
                            override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
                                // The body is discarded: a success status resumes with Unit, an
                                // error status with an HttpException, as Retrofit's await does.
                                if (response.isSuccessful) cont.resumeWith(Result.success(Unit))
                                else cont.resumeWith(Result.failure(HttpException(response)))
                            }

                            override fun onFailure(call: Call<Unit?>, t: Throwable) {
                                // Failures reported by the call resume the caller with that same
                                // throwable.
                                cont.resumeWith(Result.failure(t))
                            }
                        })
                    }
                }).startCoroutineUninterceptedOrReturn(f)
            } else {
                (suspend { c.await() }).startCoroutineUninterceptedOrReturn(f)
            }
        } catch (e: VirtualMachineError) {
            // Fatal JVM errors are rethrown at once rather than being routed through the caller's
            // continuation.
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Any other exception goes to suspendAndThrow inside a coroutine started on the
            // caller's continuation, rather than propagating straight out of adapt.
            return (suspend { suspendAndThrow(e) }).startCoroutineUninterceptedOrReturn(f)
        }
    }
}
