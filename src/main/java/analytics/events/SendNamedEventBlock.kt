/*
 * Records one named event through the repository's recorder under the shared mutex; an empty name
 * is skipped, though the lock is still taken.
 */
package analytics.events

import kotlinx.coroutines.sync.withLock

internal class SendNamedEventBlock(
        private val repository: AnalyticsRepository,
        private val name: String
) {

    suspend operator fun invoke() {
        repository.lock.withLock {
            if (name.isNotEmpty()) {
                repository.recorder.recordEvent(name)
            }
        }
    }

}
