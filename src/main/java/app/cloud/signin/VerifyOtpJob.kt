package app.cloud.signin

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity
import mironor.scanner.docs.core.data.entities.Result

class VerifyOtpJob(private val context: VerifyOtpActivity) {
    suspend fun run() {
        val authRepository = context.authRepository
        val number = context.number
        val result =
            authRepository.getResult { authRepository.getSendOtp(number) }
        if (result.status == Result.Status.SUCCESS) {
            // Set before the timer starts so it begins from this value. The timer is launched on
            // lifecycleScope, so run() does not wait for it.
            context.resendCountdown = 31
            context.lifecycleScope.launch(Dispatchers.IO) {
                OtpResendTimer(context).run()
            }
            withContext(Dispatchers.Main) {
                OtpResentToastCoroutine(context).run()
            }
        } else {
            if (context.application != null) {
                withContext(Dispatchers.Main) {
                    ResultMessageToastCoroutine(context, result).run()
                }
            }
        }
        // Runs after both outcomes, so the loader is always hidden.
        withContext(Dispatchers.Main) {
            HideOtpLoaderCoroutine(context).run()
        }
    }
}
