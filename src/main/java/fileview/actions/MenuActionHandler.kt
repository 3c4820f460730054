/*
 * Runs one bulk action on a list of selected folders, chosen by the integer mode given at
 * construction. Being a Function0, an instance can be stored and invoked later, as the delete
 * confirmation does with a second handler built in mode 2. Most branches launch their work in the
 * fragment's lifecycleScope on the main dispatcher, so that work is cancelled when the scope ends.
 * Several branches also switch the view model's selection mode off, at different points relative
 * to the work.
 */
package fileview.actions

import ads.ShareDialogs
import androidx.lifecycle.lifecycleScope
import app.config.DialogClickListener
import app.folder.cache.CachedFolder
import app.home2.FetchFilteredItems
import app.home2.SaveFoldersAsImages
import app.panel.AlertDialogBuilder
import androidx.preference.PreferenceManager
import utils.onFilesSaved
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

class MenuActionHandler(
    private val fragment: FileViewFragment,
    private val list: ArrayList<CachedFolder>,
    private val selectionMode: Int
) : Function0<Unit> {

    override fun invoke() {
        handleAction()
    }

    /**
     * Mode 0 and 1 export through FetchFilteredItems and SaveFoldersAsImages, 2 runs
     * listSyncCoroutine, 3 asks first, 4 and 5 run the merge coroutines, 6 runs exportWatermark;
     * any other value, such as 7 or -1, falls to ShareDialogs.shareDocuments.
     */
    fun handleAction() {
        when (selectionMode) {
            0 -> {
                val lifecycle = fragment.lifecycleScope
                val context = Dispatchers.Main
                lifecycle.launch(context) {
                    // Selection mode is cleared before the export starts, so the UI leaves
                    // selection while the work is still running.
                    fragment.viewModel.selectionMode.setValue(false)
                    val selection = fragment.viewModel
                    val prefs = fragment.sharedPrefs
                    val mode = fragment.getString(R.string.watermark_key)
                    val watermark = PreferenceManager.getDefaultSharedPreferences(prefs.application)
                        .getString(mode, "")
                    val prefs2 = fragment.sharedPrefs
                    val mode2 = fragment.getString(R.string.page_border_key)
                    val flag = PreferenceManager.getDefaultSharedPreferences(prefs2.application)
                        .getBoolean(mode2, false)
                    val prefs3 = fragment.sharedPrefs
                    val mode3 = fragment.getString(R.string.page_number_key)
                    val size = PreferenceManager.getDefaultSharedPreferences(prefs3.application)
                        .getBoolean(mode3, false)
                    // Preferences are read on every invocation, so a settings change applies to
                    // the next export without recreating the handler.
                    val targets = withContext(Dispatchers.Main) {
                        FetchFilteredItems(selection, list, watermark ?: "", flag, size)()
                    }
                    val message = fragment.getString(R.string.file_save_downloads)
                    FileViewFragment.showSnackbar(fragment, message)
                    val activity = fragment.requireActivity()
                    // The result is cast to ArrayList<String?>; another return type would throw
                    // ClassCastException inside the coroutine.
                    onFilesSaved(activity, (targets as ArrayList<String?>).toTypedArray())
                    fragment.analyticsUtils.logEvent("select_item", "downloadMultipleDocs", null, null)
                }
            }
            1 -> {
                val lifecycle = fragment.lifecycleScope
                val context = Dispatchers.Main
                lifecycle.launch(context) {
                    fragment.viewModel.selectionMode.setValue(false)
                    val selection = fragment.viewModel
                    val targets = withContext(Dispatchers.Main) {
                        SaveFoldersAsImages(selection, list)()
                    }
                    val activity = fragment.requireActivity()
                    onFilesSaved(activity, (targets as ArrayList<String?>).toTypedArray())
                    val message = fragment.getString(R.string.toast_file_save_mironor)
                    FileViewFragment.showSnackbar(fragment, message)
                }
            }
            2 -> {
                // The analytics event is logged synchronously, before the delete coroutine is
                // launched.
                fragment.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                val lifecycle = fragment.lifecycleScope
                val context = Dispatchers.Main
                lifecycle.launch(context) {
                    listSyncCoroutine(list, fragment)
                }
            }
            3 -> {
                // checkSelectionCount(1) gates the whole branch; when it returns false, no dialog
                // appears and selection mode stays on.
                if (fragment.checkSelectionCount(1)) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
                    // Only the presence of the permaTokenAuth key counts, whatever its value, and
                    // it picks the survey dialog over the plain delete confirmation.
                    if (prefs.contains("permaTokenAuth")) {
                        val activity = fragment.requireActivity()
                        ShareDialogs.showSurveyDialog(activity,
                            lambdas.SharedCallbacks(23, fragment, list) as (app.startup.StorageMode) -> Unit
                        )
                    } else {
                        val context = fragment.requireActivity()
                        // A new handler in mode 2 goes to the positive button listener, so the
                        // confirmation is wired to the mode-2 delete path and shares this same
                        // list instance.
                        val flag = MenuActionHandler(fragment, list, 2)
                        val builder = AlertDialogBuilder(context)
                        builder.setTitle(R.string.delete_file)
                        val message = context.getString(R.string.confirm_delete)
                        builder.params.message = message
                        builder.setPositiveButton(context.getString(R.string.yes_delete), DialogClickListener(flag, 1))
                        builder.setNegativeButton(context.getString(R.string.no), com.ixlatro.androidSDK.utility.DialogClickListener(3))
                        builder.show()
                    }
                    // Selection mode is switched off as soon as either dialog is shown, without
                    // waiting for the user's answer.
                    fragment.viewModel.selectionMode.setValue(false)
                }
            }
            5 -> {
                val lifecycle = fragment.lifecycleScope
                val context = Dispatchers.Main
                lifecycle.launch(context) {
                    // Modes 4 and 5 leave selection mode untouched in this handler.
                    mergeAndKeepCoroutine(list, fragment)
                }
            }
            4 -> {
                val lifecycle = fragment.lifecycleScope
                val context = Dispatchers.Main
                lifecycle.launch(context) {
                    mergeAndDeleteCoroutine(list, fragment)
                }
            }
            6 -> {
                val lifecycle = fragment.lifecycleScope
                val context = Dispatchers.Main
                lifecycle.launch(context) {
                    exportWatermark(fragment, list, null, "shareMultipleDocs")
                }
                // launch on the main dispatcher queues the export, so when called from the main
                // thread this reset runs before exportWatermark starts.
                val selection = fragment.viewModel
                selection.selectionMode.setValue(false)
            }
            else -> {
                fragment.analyticsUtils.logEvent("select_item", "shareMultipleScans", null, null)
                val context = fragment.requireContext()
                // requireContext throws IllegalStateException if the fragment is detached; sharing
                // starts synchronously here, without a coroutine.
                ShareDialogs.shareDocuments(list, context)
                val selection = fragment.viewModel
                selection.selectionMode.setValue(false)
            }
        }
    }
}
