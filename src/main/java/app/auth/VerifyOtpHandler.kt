/*
 * Verifies an OTP for a user over the given channel. On success it identifies the user in
 * analytics, saves the session from the response headers and shows a confirmation toast on Main.
 * It then returns the response with its authorization taken from the Authorization header.
 */
package app.auth

import app.di.VerifyOtpCall
import mironor.scanner.docs.auth.data.entities.VerifyOtpResponse
import mironor.scanner.docs.core.data.entities.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthSessionManager.verifyOtpHandler(user: String, otp: String, channel: String): VerifyOtpResponse? {
    val call = VerifyOtpCall(this.authRepository, user, otp, channel, null)
    val result = this.authRepository.getResult(true, call as suspend () -> retrofit2.Call<VerifyOtpResponse>)

    when (result.status) {
        Result.Status.SUCCESS -> {
            this.analyticsUtils.identify(user)
            // With no headers it returns null before any session is saved. A missing Authorization
            // header returns null only after the session is saved and the toast is shown.
            val headers = result.headers ?: return null
            this.saveSession(headers, user)
            withContext(
                Dispatchers.Main,
                OtpVerifiedToastCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
            val authHeader = headers["Authorization"] ?: return null
            result.data?.authorization = authHeader
            return result.data
        }
        else -> {
            withContext(
                Dispatchers.Main,
                ResultToastCoroutine(this, result, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
            return null
        }
    }
}
