package app.document.actions

import android.content.Intent
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

class OpenFolderCoroutine(
    private val activity: DocumentActivity
) {
    suspend fun run() {
        val folder = activity.viewModel.fetchFolder()
        // Nothing opens when no folder is found.
        if (folder != null) {
            val intent = Intent(activity, FolderActivity::class.java)
            // FolderActivity receives an item count of 1 plus the folder tag's id and name.
            intent.putExtra("item_count", 1)
            intent.putExtra("FOLDER_ID", folder.tag.id)
            intent.putExtra("FOLDER_NAME", folder.tag.name)
            activity.startActivity(intent)
        }
    }
}
