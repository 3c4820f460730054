/*
 * Completes a Google sign-in by reading the account from the finished task and recording its email
 * in preferences and analytics. It then exchanges the ID token with the auth repository. On
 * success it stores the returned headers and initialises AWS credentials on the IO dispatcher. It
 * returns null on success and an error message otherwise, so callers treat any non-null result as
 * failure.
 */
package app.auth

import app.di.TokenCall
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import mironor.scanner.docs.core.data.entities.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthSessionManager.handleGoogleSignIn(task: Task<GoogleSignInAccount>): String? {
    // Any exception from the task, not only ApiException, returns the fixed retry message before
    // anything is stored.
    val account = try {
        task.getResult(ApiException::class.java)
    } catch (e: Exception) {
        e.message
        return "Facing some issues. Please try again."
    }
    this.sharedPrefs.putString("userEmail", account.email)
    val email = account.email
    this.analyticsUtils.firebaseAnalytics.setUserId(email)
    account.email?.let { this.analyticsUtils.identify(it) }
    this.analyticsUtils.logEvent("sign_up", "google")
    val idToken = account.idToken
    val tokenCall = TokenCall(this.authRepository, idToken, null, null)
    val tokenResult = this.authRepository.getResult(true, tokenCall as suspend () -> retrofit2.Call<Any>)

    return when (tokenResult.status) {
        // Each header is read with a null-safe call, so absent headers are passed on as null
        // values. Only the Authorization token is skipped when it is missing.
        Result.Status.SUCCESS -> {
            val headers = tokenResult.headers
            val authToken = headers?.get("Authorization")
            authToken?.let { this.tempTokenManager.saveTempToken(it) }
            val longAuth = headers?.get("LongAuthorization")
            this.sharedPrefs.putString("permaTokenAuth", longAuth)
            this.sharedPrefs.putBoolean("tempTokenUpdated", true)
            val smsAuthToken = headers?.get("smsAuthToken")
            this.sharedPrefs.putString("smsAuthToken", smsAuthToken)
            val authIdentityId = headers?.get("authIdentityId")
            this.sharedPrefs.putString("awsIdentityId", authIdentityId)

            withContext(
                Dispatchers.IO,
                AwsCredentialsInitCoroutine(this.awsUtil, account, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )

            // The login type is written only after the credentials coroutine has returned.
            this.sharedPrefs.putString("loginType", "google")
            null
        }
        else -> tokenResult.message
    }
}
