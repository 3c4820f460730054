/*
 * Asks the activity's cloud utilities to back up one document by its id.
 */
package app.folder.tasks

import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun folderBackup(activity: FolderActivity, documentId: Long) {
    activity.cloudUtils.backupDocument(documentId)
}
