package app.creations

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity

/**
 * Run after each click on a creations item (ActionHandler kind 20): records the "try-creations" use
 * with the profile repository (ProfileLoadLambda).
 */
class CreationClickTask(
    private val activity: CreationsMainScreenActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadProfile(activity)
    }
}
