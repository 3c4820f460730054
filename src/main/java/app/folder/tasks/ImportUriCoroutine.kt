/*
 * Hands the uri to importPdf with flag false and no name.
 */
package app.folder.tasks

import android.net.Uri
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun importUriCoroutine(activity: FolderActivity, uri: Uri) {
    activity.importPdf(uri, false, null)
}
