/*
 * Hands a Google sign-in task to handleGoogleSignIn on the IO dispatcher and, when that returns a
 * non-null message, shows it as a long toast once execution is back on the caller's dispatcher.
 */
package ads

import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.handleGoogleSignIn

internal suspend fun AuthTokenToastCoroutine(
    activity: BaseLandingActivity,
    task: Task<GoogleSignInAccount>
) {

    val authUtils = activity.authUtils
    withContext(Dispatchers.IO) {
        authUtils.handleGoogleSignIn(task)
    }?.let {
        Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
    }
}
