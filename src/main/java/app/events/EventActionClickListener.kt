package app.events

/** Told when an event's action button is clicked (ViewClickDispatcher kind 21). */
interface EventActionClickListener {
    fun onActionClicked()
}
