package app.calendar

/**
 * What the event calendar's list reports to its screen when an event row is clicked
 * (ViewClickDispatcher kind 17).
 */
interface EventCalenderAdapterCommunicator {
    fun onEventClicked()
}
