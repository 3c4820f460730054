package mironor.scanner.docs.creations.data.entities

/**
 * Event record of name, deeplink, boolean flags, type and tag list.
 */
data class UpcomingEvent(
    val eventName: String,
    val eventdeeplink: String,
    var eventLiked: Boolean,
    val eventLocked: Boolean,
    val eventComingSoon: Boolean,
    val eventActive: Boolean,
    val type: String,
    val tag: List<String>,
)
