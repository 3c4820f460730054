package app.session

import android.content.Context
import app.auth.AuthSessionManager
import app.auth.AwsUtil
import mironor.scanner.docs.pdf.MironorApp

/**
 * The profile screen's sign-out, run in a scope of its own so that it outlives the screen: the
 * signed-in user's session (tokens, cloud sizes, the user's flags) is cleared, as well as the
 * analytics user id and the cached AWS credentials, as the profile view model's SignOutCoroutine
 * does.
 */
class SignOutCleanupCoroutine(private val context: Context) {
    suspend fun run() {
        // The application's own component (the caller hands over the application context).
        val component = MironorApp.appComponent
        component.createAnalyticsTracker().firebaseAnalytics.setUserId(null)
        (component.dependencyFactoryProvider.get() as AuthSessionManager).clearSessionData()
        AwsUtil.credentialsProvider?.let {
            it.clear()
            it.clearCredentials()
        }
    }
}
