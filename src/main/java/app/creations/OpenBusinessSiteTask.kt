package app.creations

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity

/**
 * The creations screen's business-site item (ActionHandler kind 20): opens the bizcard site for the
 * user's email or mobile, or sign-in when that fails (BizCardRedirectLambda).
 */
class OpenBusinessSiteTask(
    private val activity: CreationsMainScreenActivity,
    private val emailOrMobile: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        redirectToBizCard(activity, emailOrMobile)
    }
}
