package app.document.actions

import mironor.scanner.docs.core.data.entities.SharedLink

/**
 * The shared-link sheet's expiring link, read on first use: the document's quick link
 * (DocumentViewModel.fetchSharedLinks keeps it as lastSharedLink).
 */
class CrossPosition(private val sheet: ShareLinkSheet) : () -> SharedLink? {
    override fun invoke(): SharedLink? = sheet.folder.lastSharedLink
}
