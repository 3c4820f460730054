package analytics.events

/** The outcome of sending a batch of events: only a success marks the batch as sent. */
sealed class SendEventsResult

object SendEventsSuccess : SendEventsResult()

class SendEventsFailure : SendEventsResult()
