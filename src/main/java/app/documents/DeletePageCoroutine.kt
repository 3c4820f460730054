/*
 * Deletes the page shown on the page screen, or the whole folder when the document has only one
 * entry. In the multi-page case, the file is deleted on the IO dispatcher. The adapter's cached
 * fragment map is then re-keyed so the pages after the deleted one line up with their new
 * positions. The image index is set, and the view model state is collected again.
 */
package app.documents

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PageActivity.DeletePageCoroutine() {
    setResult(Activity.RESULT_OK)
    // With no loaded result there is nothing to delete, but RESULT_OK has already been set.
    val result = viewModel.result.value ?: return

    // A single remaining entry means deleting it empties the folder, so the folder deletion runs
    // in a separate Main coroutine instead.
    if (result.entries.size == 1) {
        analyticsUtils.logEvent("select_item", "delFolder", null, null)

        lifecycleScope.launch(Dispatchers.Main) {
            DeleteFoldersCoroutine()
        }
    } else {

        val filesList = ArrayList<Any>()
        filesList.add(result.entries[binding.x.currentItem])
        withContext(Dispatchers.IO) {
            viewModel.deleteFiles(filesList, result)
        }

        // shift the cached fragments after the deleted page one position back
        val fragmentRefs = pageFragmentAdapter.fragmentRefs
        // Example: refs {0,1,2,3} with page 1 deleted become {0→old 0, 1→old 2, 2→old 3}. The
        // deleted page's own ref is dropped.
        val currentItem = binding!!.x.currentItem
        val map = HashMap<Int, WeakReference<Fragment>>()
        for (entry in fragmentRefs.entries) {
            val key = entry.key
            val value = entry.value
            if (key > currentItem) {
                map[key - 1] = value
            } else if (key < currentItem) {
                map[key] = value
            }
        }
        pageFragmentAdapter.fragmentRefs = map

        // If the pager sits on the last index of the adapter's pages, the index steps back one.
        // Otherwise it stays on the same position.
        imageIndex =
            if (binding.x.currentItem == pageFragmentAdapter.pages.size - 1) {
                binding.x.currentItem - 1
            } else binding.x.currentItem
        collectViewModelState()
        analyticsUtils.logEvent("select_item", "delFile", null, null)
    }
}

/** The page screen's delete of the page shown, as its click handler calls it. */
suspend fun deletePageCoroutine(activity: PageActivity) = activity.DeletePageCoroutine()
