package network

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkRegistrationJob(
    private val owner: NetworkRegistrar
) {

    /**
     * The listener stays registered as long as the producer scope is open.
     */
    suspend fun run(scope: ProducerScope<Any?>) {
        val listener = FolderItemListener(owner, scope)
        val tracker = owner.tracker

        // The first listener reads the initial state and starts tracking;
        // every newly added listener receives the current state at once.
        synchronized(tracker.lock) {
            // If add reports the listener as already present, no state is read or delivered.
            if (tracker.listeners.add(listener)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    tracker.startTracking()
                }
                listener.onStateChanged(tracker.currentState)
            }
        }

        // This suspends until the channel closes, then unregisters the listener.
        scope.awaitClose {
            owner.tracker.removeListener(listener)
        }
    }
}
