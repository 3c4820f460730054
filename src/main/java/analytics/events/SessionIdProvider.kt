package analytics.events

import java.util.UUID

/**
 * Ids for the ad events: a fresh random id for each request or event, and the one session id
 * that every event of this process carries.
 */
object SessionIdProvider {
    private val processSessionId: String = UUID.randomUUID().toString()

    /** A new random id, one per request or event. */
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString()

    /** A new random id for a session. */
    @JvmStatic
    fun createSessionId(): String = UUID.randomUUID().toString()

    /** The session id of this process. */
    @JvmStatic
    fun sessionId(): String = processSessionId
}
