/*
 * Hands the uri to importPdf with flag true and the given name.
 */
package app.folder.tasks

import android.net.Uri
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun importUriToFolder(activity: FolderActivity, uri: Uri, name: String) {
    activity.importPdf(uri, true, name)
}
