package app.prompts

/**
 * A confirmation dialog: its confirm button dismisses it, then runs [onConfirm]
 * (ViewClickDispatcher kind 25).
 */
interface ConfirmActionDialog {
    val onConfirm: () -> Unit

    fun dismiss()
}
