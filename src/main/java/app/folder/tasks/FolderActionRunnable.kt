/*
 * Runs one bulk operation on a list of selected cached folders, chosen by an integer action code
 * given at construction. Invoking it works like a callback: each branch either starts a coroutine
 * in the activity's lifecycle scope on the main thread or calls a dialog or share helper directly.
 * Branches 2, 3 and the fallback end the activity's action mode themselves. The fallback asks for
 * confirmation first, and its positive button builds a new instance with code 6 so the confirmed
 * work comes back into this same dispatch.
 */
package app.folder.tasks

import ads.ShareDialogs
import androidx.lifecycle.lifecycleScope
import lambdas.SharedCallbacks
import androidx.preference.PreferenceManager as PrefsProvider
import app.config.DialogClickListener
import app.folder.cache.CachedFolder
import app.panel.AlertDialogBuilder
import com.ixlatro.androidSDK.utility.DialogClickListener as UtilityDialogClickListener
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
// mergePdfAndDelete is in MergePdfAndDelete.kt.

class FolderActionRunnable(private val activity: FolderActivity,
                           private val selected: ArrayList<CachedFolder>,
                           private val action: Int) : () -> Unit {
    override fun invoke() {
        val activity = activity
        val selected = selected
        // action selects the bulk operation run on the selected folders
        when (action) {
            // Codes 0, 1, 4 and 5 only launch work, so invoke returns before the merge, download
            // or save finishes, and the work is cancelled with the activity's lifecycle scope.
            0 -> activity.lifecycleScope.launch(Dispatchers.Main) { mergePdfAndDelete(selected, activity) }
            1 -> activity.lifecycleScope.launch(Dispatchers.Main) { MergeAndKeepPdfAction(selected, activity)() }
            2 -> run {
                // The export is only launched here, so action mode is switched off on the next
                // line before the export has finished.
                activity.lifecycleScope.launch(Dispatchers.Main) { activity.PrepareExportCoroutine(selected as ArrayList<Any>, "", "shareMultipleDocs") }
                activity.viewModel.actionMode.postValue(false)
            }

            3 -> {
                activity.analyticsUtils.logEvent("select_item", "shareMultipleScans", null,null)
                // Sharing is called directly on the caller's thread, not inside a coroutine.
                ShareDialogs.shareDocuments(selected, activity)
                activity.viewModel.actionMode.postValue(false)
            }

            4 -> activity.lifecycleScope.launch(Dispatchers.Main) { DownloadSelectedDocsAction(selected, activity)() }
            5 -> activity.lifecycleScope.launch(Dispatchers.Main) { SaveSelectedAsImagesAction(selected, activity)() }
            6 -> run {
                activity.analyticsUtils.logEvent("select_item", "delFolder", null,null)
                // Code 6 is what the delete dialog's positive button runs. The event is logged
                // before the coroutine is launched.
                activity.lifecycleScope.launch(Dispatchers.Main) { ShareListCoroutine(selected, activity).run() }
            }

            else -> {
                // A failed selection check returns from invoke, so action mode stays on and no
                // dialog appears.
                if (!activity.checkSelectionLimit(1)) return
                // Whether the default preferences contain this key decides between the survey
                // dialog and the delete confirmation.
                if (PrefsProvider.getDefaultSharedPreferences(activity.sharedPrefs.context).contains("permaTokenAuth")) {
                    ShareDialogs.showSurveyDialog(activity, SharedCallbacks(20, activity, selected) as (app.startup.StorageMode) -> Unit)
                } else {
                    // This is built before the dialog exists, so confirming re-enters this class
                    // with action 6.
                    val sharing = FolderActionRunnable(activity, selected, 6)
                    val deleteDialog = AlertDialogBuilder(activity)
                    deleteDialog.setTitle(R.string.delete_dialog_title)
                    deleteDialog.params.message =  activity.getString(R.string.del_dialog_body)
                    deleteDialog.setPositiveButton(activity.getString(R.string.delete), DialogClickListener(sharing, 1))
                    deleteDialog.setNegativeButton(activity.getString(R.string.dialog_cancel), UtilityDialogClickListener(3))
                    deleteDialog.show()
                }
                // This is posted right after show(), so action mode ends while the dialog is still
                // open.
                activity.viewModel.actionMode.postValue(false)
            }
        }
    }
}
