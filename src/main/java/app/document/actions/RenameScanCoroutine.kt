package app.document.actions

import android.app.Activity
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The rename runs on the IO dispatcher. The result and analytics follow only if it returns without
 * throwing.
 */
suspend fun renameScanCoroutine(projectName : String, activity: DocumentActivity, documentInfo : CachedFolder){
    val documentVM = activity.viewModel
    withContext(Dispatchers.IO) {
        renameFolderCoroutine(documentVM, documentInfo, fileName = projectName)
    }
    activity.setResult(Activity.RESULT_OK)
    // The new name is sent as the event value.
    activity.analyticsUtils.logEvent("select_item", "rename_file_scan_completed", null, projectName)
}

/**
 * The rename dialog's action for a document: renames it to the entered name
 * (renameScanCoroutine). The continuation argument is the decompiled block's completion.
 */
class RenameScanCoroutine(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (String) -> Unit {
    override suspend fun invoke(name: String) {
        renameScanCoroutine(name, activity, document)
    }
}
