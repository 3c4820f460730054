package app.home2

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * OpenQueryTask's step when the profile has not given the AI consent: the sign-in, or, signed in,
 * the consent sheet whose acceptance stores the consent and the query's switch
 * (ShowSignInCoroutine, which is this step's body).
 */
internal class QueryDisabledTask(private val activity: HomeActivity, private val query: String) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val step = ShowSignInCoroutine(activity, query, null) as suspend CoroutineScope.() -> Unit
        step(CoroutineScope(EmptyCoroutineContext))
    }
}

/** OpenQueryTask's step when the consent is already given: it says so (AiConsentCoroutine). */
internal class QueryEnabledTask(private val activity: HomeActivity) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val step = AiConsentCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
        step(CoroutineScope(EmptyCoroutineContext))
    }
}
