package app.document.actions

/**
 * Lambda of [ShareLinkSheet] that sets the validity of the shared link and
 * dismisses the dialogs. With [kind] 0 the link is passed to
 * [ShareLinkSheet.onValidityChange], otherwise to [ShareLinkSheet.onUpgrade].
 */
class ValidityHandler (
    private val owner: ShareLinkSheet,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(validity: Int) {
        when (kind) {
            0 ->  {
                // Validity is set before the dialogs close and before the callback, so the
                // callback receives the updated link.
                owner.getSharedLink().validity = validity
                owner.bottomSheet.dismiss()
                owner.dialog?.dismiss()
                // The second argument is true only for validity 1.
                owner.onValidityChange(
                    owner.getSharedLink(),
                    validity == 1
                )
            }
            else -> {
                owner.getSharedLink().validity = validity
                owner.bottomSheet.dismiss()
                owner.dialog?.dismiss()
                owner.onUpgrade(
                    owner.getSharedLink()
                )
            }
        }
    }
}
