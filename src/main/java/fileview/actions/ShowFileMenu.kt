package fileview.actions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

/**
 * The file list's item menu, as collectFileIdsCoroutine opens it once the documents' share
 * lookups are done: ShowFileMenuCoroutine's body (the popup under [view], its items acting on the
 * looked-up documents and the selected ones), run in the caller's context.
 */
suspend fun showFileMenuCoroutine(view: View, folders: ArrayList<*>, items: ArrayList<*>, fragment: FileViewFragment) {
    coroutineScope {
        (ShowFileMenuCoroutine(view, folders, items, fragment, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
