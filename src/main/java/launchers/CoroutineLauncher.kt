package launchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches a coroutine body written as a class (a Java SuspendLambda) in [scope]: the form of
 * kotlinx.coroutines' launch with its defaults, a null [context] or [start] being the default.
 * [mask] is the call's default-argument mask.
 */
object CoroutineLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** async's form (the ads initialisation: one task per partner), a null [context] being the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Any?)

    /** withContext's form: runs [block] in [context] and returns its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
