/*
 * Handles a dialog callback for one folder, acting on either a storage choice or a selected shared
 * link. Storage choices log analytics and then launch the add, cloud-removal or add-and-refresh
 * coroutine in the fragment's lifecycleScope. For kind 1, a folder that is not yet uploaded is
 * checked against the stored cloud quota. It is then either blocked with a dialog, or marked
 * enqueued and scheduled for upload. In the upload case, a LiveDataObserver holding the link and
 * the folder watches the scheduled work.
 */
package fileview.actions

import android.app.Dialog
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import app.folder.tasks.LiveDataObserver
import androidx.preference.PreferenceManager
import app.startup.StorageMode
import app.util2.AppHelpers
import db.WorkScheduler
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.R

/**
 * Dispatches on kind: kind 0 takes a StorageMode choice, and any other kind takes a SharedLink.
 */
// updateDocumentOnly: UpdateDocumentOnly.kt beside this file.
class SharedLinkHandler(
    private val fragment: FileViewFragment,
    private val document: CachedFolder,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                // The cast is not checked against kind, so an input that is not a StorageMode
                // throws ClassCastException.
                val storageOption = input as StorageMode
                when (storageOption) {
                    StorageMode.LOCAL -> {
                        val analytics = fragment.analyticsUtils
                        analytics.logEvent("select_item", "delFolder", null, null)
                        val lifecycle = fragment.lifecycleScope
                        val context = Dispatchers.Main
                        lifecycle.launch(context) {
                            AddDocumentCoroutine(document, fragment)
                        }
                    }
                    StorageMode.ONLY_CLOUD -> {
                        fragment.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                        val lifecycle = fragment.lifecycleScope
                        val context = Dispatchers.Main
                        lifecycle.launch(context) {
                            RemoveFromCloudCoroutine(document, fragment)
                        }
                    }
                    StorageMode.CLOUD_LOCAL -> {
                        // CLOUD_LOCAL logs both the local and the cloud deletion events before
                        // launching.
                        fragment.analyticsUtils.logEvent("select_item", "delFolder", null, null)
                        fragment.analyticsUtils.logEvent("select_item", "delFolderFromCloud", null, "onlyCloud")
                        val lifecycle = fragment.lifecycleScope
                        val context = Dispatchers.Main
                        lifecycle.launch(context) {
                            AddAndRefreshCoroutine(document, fragment)
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Any kind other than 0 expects a SharedLink input, and onLinkSelected then
                // branches on kind again.
                val shareId = input as SharedLink
                onLinkSelected(shareId)
            }
        }
    }

    /**
     * Kind 1 may need an upload before the link applies; every other kind, including 0 if this is
     * called directly, updates the link immediately.
     */
    fun onLinkSelected(selectedLink: SharedLink) {
        when (kind) {
            1 -> {
                // An uploaded folder needs no new upload, so the link is updated straight away.
                if (document.isUploaded()) {
                    fragment.viewModel.updateSharedLink(selectedLink, document)
                } else {
                    // postValue is used, so the flag is set on the main thread later rather than
                    // at once.
                    fragment.viewModel.isSharedLinkEnabled.postValue(true)
                    val currentSize = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
                        .getLong("cloudSizeCurrent", 0L)
                    // Both sizes default to 0 when missing. With neither key stored, 0 >= 0 holds
                    // and the full-storage dialog appears; with 500 used of 1000, the upload goes
                    // ahead.
                    val maxSize = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.application)
                        .getLong("cloudSizeTotal", 0L)
                    // Cloud storage is full: show the quota dialog instead of uploading
                    if (currentSize >= maxSize) {
                        val activity = fragment.activity
                        // fragment.activity is null once the fragment is detached; then no dialog
                        // is shown, although the flag is still reset below.
                        val dialog: Dialog? = if (activity != null) Dialog(activity) else null
                        if (dialog != null) {
                            val layoutResId = R.layout.dialog_cloud_storage_full
                            dialog.setContentView(layoutResId)
                            dialog.setCancelable(true)
                            val okButton = dialog.findViewById<TextView>(R.id.btn_ok)
                            // findViewById returns null when the layout has no btn_ok view, hence
                            // the safe call.
                            okButton?.setOnClickListener(
                                FileViewClickListener(
                                    fragment,
                                    8
                                )
                            )
                            dialog.show()
                        }
                        fragment.viewModel.isSharedLinkEnabled.postValue(false)
                    } else {
                        // The state is set on the in-memory folder first, then the folder is
                        // passed to updateDocumentOnly on the IO dispatcher while the upload is
                        // enqueued here.
                        document.updateUploadState(SortedFolders.UploadState.ENQUEUED)
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            updateDocumentOnly(document, fragment)
                        }
                        val workScheduler = fragment.workScheduler
                        val folderId = AppHelpers.folderId(document.folder)
                        // The UUID from enqueueUpload is what observeWork watches, with the
                        // fragment passed along and the observer carrying the selected link and
                        // the folder.
                        val uuid = workScheduler.enqueueUpload(folderId)
                        val observingScheduler = fragment.workScheduler
                        val observer = LiveDataObserver(
                            1,
                            fragment,
                            selectedLink,
                            document
                        )
                        observingScheduler.observeWork(uuid, fragment, observer)
                    }
                }
            }
            else -> {
                fragment.viewModel.updateSharedLink(selectedLink, document)
            }
        }
    }
}
