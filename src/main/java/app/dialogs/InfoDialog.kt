package app.dialogs

/** An information dialog whose close button hides it (ViewClickDispatcher kind 13). */
interface InfoDialog {
    fun hide()
}
