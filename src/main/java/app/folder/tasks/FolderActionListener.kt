/*
 * Handles a selection callback for one folder in FolderActivity. With mode 0 the argument is a
 * storage choice, which logs analytics and launches the local, cloud-only or combined coroutine on
 * the main dispatcher. With any other mode the argument is a shared link. Mode 1 links for folders
 * not yet uploaded go through a cloud quota check, then an upload coroutine and a scheduled work
 * job whose progress LiveDataObserver follows. All other links are updated directly.
 */
package app.folder.tasks

import android.app.Dialog
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import app.startup.StorageMode
import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
// deleteFromCloudCoroutine, uploadDocumentCoroutine: DeleteFromCloudCoroutine.kt, UploadDocumentCoroutine.kt.

internal class FolderActionListener(
    private val activity: FolderActivity,
    private val document: CachedFolder,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * An argument of the wrong type for the mode throws ClassCastException at the cast.
     */
    override fun invoke(context: Any?) {
        if (mode != 0) {
            handleLink(context as SharedLink)
            return
        }
        val modeSelection = context as StorageMode
        when (modeSelection) {
            StorageMode.LOCAL -> {
                activity.analyticsUtils.trackEvent("select_item", "delFolder", null, null)
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    addFolderToListCoroutine(document, activity)
                }
            }

            StorageMode.ONLY_CLOUD -> {
                activity.analyticsUtils.trackEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    deleteFromCloudCoroutine(document, activity)
                }
            }

            StorageMode.CLOUD_LOCAL -> {
                activity.analyticsUtils.trackEvent("select_item", "delFolder", null, null)
                // The combined mode sends the events of both other modes before moving the folder.
                activity.analyticsUtils.trackEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    moveFoldersCoroutine(document, activity)
                }
            }
        }
    }

    private fun handleLink(link: SharedLink) {
        if (mode != 1) {
            activity.viewModel.launchSharedLinkUpdate(link, document)
            return
        }
        if (document.isUploaded) {
            activity.viewModel.launchSharedLinkUpdate(link, document)
            return
        }
        // loadingState is cleared here only when the quota dialog is shown, and the upload path
        // leaves it set.
        activity.viewModel.loadingState.postValue(true)
        val currentSize = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
            .getLong("cloudSizeCurrent", 0L)
        // Both sizes default to 0, so when neither preference is stored, 0 >= 0 holds and the
        // limit dialog appears. With 900 used of 1000, the upload goes ahead.
        if (currentSize >= PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
                .getLong("cloudSizeTotal", 0L)
        ) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.layout_cloud_limit_excedded)
            dialog.setCancelable(true)
            dialog.findViewById<TextView>(R.id.dialogUnderstand)!!
                .setOnClickListener(FolderClickListener(activity, 7))
            dialog.show()
            activity.viewModel.loadingState.postValue(false)
            return
        }
        // The state is marked ENQUEUED before any work starts. Because launch returns at once, the
        // upload coroutine and the scheduler enqueue run side by side.
        document.updateUploadState(SortedFolders.UploadState.ENQUEUED)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            uploadDocumentCoroutine(document, activity)
        }
        val job = activity.mironorWorkScheduler.enqueue(AppHelpers.folderId(document.folder))
        activity.viewModel.isBusy.postValue(true)
        activity.mironorWorkScheduler.observe(
            job,
            activity,
            LiveDataObserver(0, activity, link, document)
        )
    }
}
