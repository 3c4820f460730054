/*
 * Trades the stored permanent token for a temporary one and maps the outcome to an AuthState.
 * Without a "permaTokenAuth" preference it returns LOGGED_OUT at once. Otherwise it times the
 * repository call and logs success or failure with the elapsed milliseconds. An Authorization
 * header gives LOGGED_IN, a 401 gives TOKEN_EXPIRED, and anything else gives API_FAILED.
 */
package app.auth

import app.di.TempTokenCall
import androidx.preference.PreferenceManager as PrefsProvider
import app.config.PrefsStore
import mironor.scanner.docs.core.data.entities.Result

suspend fun tempTokenCoroutine(manager: TokenManager): AuthState {
    val c = manager
    if (!PrefsProvider.getDefaultSharedPreferences(c.sharedPrefs.application).contains("permaTokenAuth"))
        return AuthState.LOGGED_OUT
    val startTime = System.currentTimeMillis()
    val token = PrefsStore.readString(c.sharedPrefs, "permaTokenAuth")
    // A null stored token skips the call and leaves r null, which logs a failure and ends in
    // API_FAILED.
    val r = token?.let { c.authRepository.getResult(false, TempTokenCall(c.authRepository, it, null) as suspend () -> retrofit2.Call<okhttp3.ResponseBody>) }
    val responseDuration = System.currentTimeMillis() - startTime
    if(r?.status == Result.Status.SUCCESS)
        c.analyticsUtils.logEvent("select_item", "temp_token_success", "$responseDuration")
    else
        c.analyticsUtils.logEvent("select_item", "temp_token_failed", "$responseDuration")
    if (r?.headers?.get("Authorization") != null) {
        r.headers?.get("Authorization")?.let { c.saveTempToken(it) }
        c.sharedPrefs.putBoolean2("tempTokenUpdated", true)
        if (r.headers?.get("smsAuthToken") != null) {
            c.sharedPrefs.putString2("smsAuthToken", (r.headers!!.get("smsAuthToken")))
            c.sharedPrefs.putString2("awsIdentityId", (r.headers!!.get("authIdentityId")))
        }
        return AuthState.LOGGED_IN
    } else if (r != null && r.code == 401) {
        c.sharedPrefs.putBoolean2("permaTokenExpired", true)
        return AuthState.TOKEN_EXPIRED
    }

    return AuthState.API_FAILED
}
