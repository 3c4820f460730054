/*
 * Resends an OTP to the activity's mobile number through the OTP repository. On success it resets
 * the resend countdown, starts ResendTimerCoroutine on IO and shows the resent toast on Main. On
 * failure, a result toast is shown only while the activity still has an application. The OTP
 * loader is hidden on Main after either branch.
 */
package app.cloud.signin

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity
import mironor.scanner.docs.core.data.entities.Result

class VerifyOtpJob(private val context: VerifyOtpActivity) {
    suspend fun run() {
        val authRepository = context.otpRepository
        val number = context.mobileNumber
        val result =
            authRepository.getResult(true, app.di.SendOtpCall(authRepository, number, null) as suspend () -> retrofit2.Call<Boolean>)
        if (result.status == Result.Status.SUCCESS) {
            context.resendCountdown = 31
            // Launched rather than awaited, so run goes on to hide the loader without waiting for
            // the timer.
            context.lifecycleScope.launch(Dispatchers.IO, block = ResendTimerCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            withContext(Dispatchers.Main, OtpResentToastCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        } else {
            if (context.application != null) {
                withContext(Dispatchers.Main, ResultMessageToastCoroutine(context, result, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
        withContext(Dispatchers.Main, HideOtpLoaderCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
