package fileview.actions

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.permissions.ScanBitmapKt
import app.permissions.ScanMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

/**
 * The file picked from home's import (the import FAB and button): a picture becomes a document as
 * a scan's pages do (ScanCompleteTask, which opens it); any other file goes to the PDF import
 * (HomeActivity.handleImportIntent: its password check, then the queued importPdf work).
 */
fun importPicked(fragment: FileViewFragment, result: ActivityResult) {
    val uri = result.data?.data
    if (result.resultCode != Activity.RESULT_OK || uri == null) return
    if (fragment.requireContext().contentResolver.getType(uri)?.startsWith("image") == true) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val page = ScanBitmapKt.copyUriToFile(fragment.requireContext(), uri).absolutePath
            ScanCompleteTask(fragment, 0, listOf(page), listOf(page), ScanMode.NONE).run()
        }
    } else {
        (fragment.requireActivity() as HomeActivity).handleImportIntent(result.data!!)
    }
}
