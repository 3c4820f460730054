package app.document.actions

import mironor.scanner.docs.core.data.entities.SharedLink

/**
 * The shared-link sheet's unlimited link, read on first use: the document's pro link
 * (DocumentViewModel.fetchSharedLinks keeps it as sharedLink).
 */
class SelectedLinkLoader(private val sheet: ShareLinkSheet) : () -> SharedLink? {
    override fun invoke(): SharedLink? = sheet.folder.sharedLink
}
