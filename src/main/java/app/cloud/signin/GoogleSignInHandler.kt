package app.cloud.signin

import android.view.View
import android.widget.Toast
import app.auth.handleGoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity

/**
 * Handles the Google sign-in result of SignInActivity off the main thread: exchanges the account
 * for a session, then redirects on success or shows the message, and hides the progress overlay
 * whatever the outcome (the same course as TrueCallerSignInJob).
 */
class GoogleSignInHandler(
    private val task: Task<GoogleSignInAccount>,
    private val context: SignInActivity
) {
    suspend fun run() {
        val message = context.cloudSyncManager.handleGoogleSignIn(task)
        withContext(Dispatchers.Main) {
            if (message == null) {
                PostSignInRedirect(context).run()
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            context.binding.contentLayout.visibility = View.GONE
        }
    }
}
