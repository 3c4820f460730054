/*
 * Records a "move-to-folder" usage entry through the activity's profile repository.
 */
package app.folder.tasks

import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun trackMoveToFolder(activity: FolderActivity) {
    activity.profileRepository.syncUsageRecord("move-to-folder")
}
