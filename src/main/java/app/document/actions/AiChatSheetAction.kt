package app.document.actions

/**
 * The assistant sheet's "tap here to get more credits" for a user whose plan is running (the
 * sheet's showTooltip): such a user is not sent to the plans screen, so the tap does nothing; a
 * user without one gets the sheet's onCancel, the plans screen (DocumentActionLambda 2).
 */
object AiChatSheetAction : () -> Unit {
    override fun invoke() {
    }
}
