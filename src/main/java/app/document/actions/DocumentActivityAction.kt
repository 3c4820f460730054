package app.document.actions

import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

/**
 * The document screen's validity change for the shared-link sheet (kind 3, the one the screen
 * builds; the sheet calls it with the link and whether the one-time extend is charged): the link's
 * new validity goes to the view model, as the share sheet's SharedLinkCallback does.
 */
class DocumentActivityAction(private val activity: DocumentActivity, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(link: Any?, oneTime: Any?) {
        activity.viewModel.updateSharedLink(link as SharedLink, oneTime as Boolean)
    }
}
