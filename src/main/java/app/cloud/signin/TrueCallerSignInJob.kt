/*
 * Completes a Truecaller sign-in by exchanging the profile's signature and payload for a token
 * through the auth API. On success it saves the session, records analytics and a user attribute,
 * stores the login type, then runs PostSignInRedirect on Main. On failure,
 * ShowResultMessageAltCoroutine runs instead. In both cases HideProgressThirdCoroutine then runs
 * on Main, and usage logs are posted afterward.
 */
package app.cloud.signin

import android.os.Build

import com.ixlatro.androidSDK.IxlaTroSDK
import com.truecaller.android.sdk.common.models.TrueProfile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.data.entities.Result

class TrueCallerSignInJob(private val context: SignInActivity, private val profile: TrueProfile) {

    suspend fun run() {
        // Phone and name are written before the token request, so they stay in preferences even
        // when that request fails.
        context.sharedPrefs.putString("userMobile", profile.phoneNumber)
        context.sharedPrefs.putString(
            "userName",
            profile.firstName + " " + profile.lastName
        )
        val dataSource = context.authRepository
        val signature = profile.signature
        val payload = profile.payload
        val release = Build.VERSION.RELEASE
        val result = dataSource.getResult {
            dataSource.authApi.getTrueCallerToken(signature, payload, release, "")
        }
        if (result.status == Result.Status.SUCCESS) {
            (result.headers)?.let {
                context.cloudSyncManager.saveSession(it, profile.phoneNumber)
                val auth = it["Authorization"]
                if (auth != null) {
                    result.data?.authorization = auth
                }
            }
            context.analyticsUtils.trackEvent("sign_up", "truecaller", null, null)
            context.analyticsUtils.identify(profile.phoneNumber)

            IxlaTroSDK.getSdkManager(context).setUserAttribute(
                "number", profile.phoneNumber, "text"
            )

            context.sharedPrefs.putString("loginType", "trueCaller")
            withContext(Dispatchers.Main) {
                PostSignInRedirect(context).run()
            }
        } else {
            withContext(Dispatchers.Main,
                ShowResultMessageAltCoroutine(context, result, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }

        withContext(Dispatchers.Main,
            HideProgressThirdCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
        context.cloudUtils.postUsageLogs()
    }
}
