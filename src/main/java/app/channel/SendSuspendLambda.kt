package app.channel

import kotlinx.coroutines.CoroutineScope
import app.channel.j_2
import app.channel.l_2
import app.channel.v_2

/** Sends [element] to [target]; a thrown exception is wrapped into a closed result instead of propagating. */
suspend fun CoroutineScope.sendCatching(target: v_2, element: Any?): l_2 {
    // runCatching also catches CancellationException, so cancellation becomes a j_2 result instead
    // of propagating.
    val sent = runCatching { target.k(element) }
    return l_2(if (sent.isFailure) j_2(sent.exceptionOrNull()) else Unit)
}
