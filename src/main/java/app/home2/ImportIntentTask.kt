/*
 * Handles an import intent. Image imports are tracked and their URI list is posted to the view
 * model, while other imports pass only the first URI to checkCloudBackupStatus. A null intent
 * returns at once, and every other path clears the intent's action.
 */
package app.home2

import android.content.Intent
import android.net.Uri

import mironor.scanner.docs.pdf.ui.home.HomeActivity

internal class ImportIntentTask(private val intent: Intent?, private val activity: HomeActivity) {
    suspend operator fun invoke() {
        val tab = this.intent ?: return
        // The match is case-sensitive, so any action other than exactly IMPORT only has its action
        // cleared.
        if (tab.action.equals("IMPORT", ignoreCase = false)) {
            // A null MIME type counts as a non-image import.
            if (tab.type?.contains("image", ignoreCase = true) == true) {
                this.activity.analyticsUtils.trackEvent(
                    "select_item",
                    "importImages",
                    null,
                    tab.getStringArrayListExtra("IMPORT_URI")?.size.toString()
                )
                this.activity.viewModel.importedImageUris.setValue(tab.getStringArrayListExtra("IMPORT_URI"))
                tab.action = null
            } else {
                val list = tab.getStringArrayListExtra("IMPORT_URI")
                // A missing or empty URI list is dropped without any other call.
                if (list.isNullOrEmpty()) {
                    tab.action = null
                } else {
                    val parse = Uri.parse(list[0])
                    this.activity.checkCloudBackupStatus(parse, this.activity)
                    tab.action = null
                }
            }
        } else {
            tab.action = null
        }
    }
}
