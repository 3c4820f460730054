/*
 * Opens the folder screen for the folder the view model fetches. The class also serves as a
 * suspend launch block: invoke ignores its scope and calls run, and the two-argument constructor
 * discards the continuation. The intent carries the folder tag's id and name plus an item count of
 * 1.
 */
package app.document.actions

import android.content.Intent
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

class OpenFolderCoroutine(
    private val activity: DocumentActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The launch-block form the document screen's click listener builds (Java).
    constructor(activity: DocumentActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val folder = activity.viewModel.fetchFolder()
        // A null folder starts no activity.
        if (folder != null) {
            val intent = Intent(activity, FolderActivity::class.java)
            intent.putExtra("item_count", 1)
            intent.putExtra("FOLDER_ID", folder.tag.id)
            intent.putExtra("FOLDER_NAME", folder.tag.name)
            activity.startActivity(intent)
        }
    }
}
