package app.events

/** Told when an event item is clicked (ViewClickDispatcher kind 20). */
interface EventItemClickListener {
    fun onItemClicked()
}
