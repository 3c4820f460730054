package app.creations

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity

/**
 * Where the business-site item sends the user when the card's site can't be had
 * (BizCardRedirectLambda): the "sign in to make your business card" toast (ToastSignInCoroutine),
 * then the sign-in screen.
 */
class SignIn(private val activity: CreationsMainScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(block = ToastSignInCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        activity.startActivity(Intent(activity, SignInActivity::class.java))
    }
}
