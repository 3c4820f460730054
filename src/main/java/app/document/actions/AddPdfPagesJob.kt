/*
 * Takes a document id from an activity result and saves that document's entries into the document
 * whose id came with the activity's intent. It reads the entries' file paths and page paths, and
 * uses the page paths for both lists when there are no file paths. A loading flag is set around
 * the save, and then a merge limit check is launched.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.jvm.internal.Ref
import pdftools.PdfToolType
import androidx.activity.result.ActivityResult

internal suspend fun AddPdfPagesJob(res: ActivityResult, activity: DocumentActivity): Unit {
    val data = res.getData()
    if (data == null) return
    val pickedId = data.getLongExtra("id", -1L)
    val filePathsRef = Ref.ObjectRef<List<String>?>()
    val viewModel = activity.viewModel
    val document = viewModel.fetchDocument(pickedId)
    if (document != null) {
        val entries = document.entries
        if (entries != null) {
            // Every entry must have a non-null filePath, or the !! throws.
            filePathsRef.element = entries.map { it.filePath!! }
        }
    }
    val pickedDocument = activity.viewModel.fetchDocument(pickedId)
    val pickedEntries = pickedDocument?.entries
    val list = pickedEntries?.map { it.path!! }
    // Fall back to the page paths when no file paths were found
    val filePaths = filePathsRef.element
    // For example, if the file paths come back empty and the page paths are [a, b], both lists
    // passed to saveDocument become [a, b].
    if (filePaths == null || filePaths.isEmpty()) {
        filePathsRef.element = list
    }
    // This returns before the loading flag is set, so the flag is never left on when there are no
    // pages.
    if (list == null) return

    activity.viewModel.isLoading.value = java.lang.Boolean.valueOf(true)
    val documentId = activity.getIntent().getLongExtra("DOCUMENT_ID", -1L)
    // The !! holds here: the element is either a non-empty list or the page-path list, which is
    // non-null past the return above.
    activity.viewModel.saveDocument(documentId, list, filePathsRef.element!!)
    activity.analyticsUtils.logEvent("select_content", "addPage", null, "addPdf")
    val pdfToolsLimitUtil = activity.pdfToolsLimitUtil
    pdfToolsLimitUtil.launchCheck(PdfToolType.MERGE, true)
    activity.viewModel.isLoading.value = java.lang.Boolean.valueOf(false)
}
