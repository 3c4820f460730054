/*
 * Hands a document id to the fragment's cloud helper for backup, and suspends until that call
 * returns.
 */
package fileview.actions

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

class BackupDocumentTask(
    private val fileFragment: FileViewFragment,
    private val documentId: Long
) {
    suspend fun run() {
        fileFragment.cloudUtils.backupDocument(documentId)
    }
}
