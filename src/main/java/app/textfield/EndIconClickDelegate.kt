package app.textfield

/** A text field's custom end icon, handling its own click (ViewClickDispatcher kind 7). */
interface EndIconClickDelegate {
    fun handleIconClick()
}
