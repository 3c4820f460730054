/*
 * Reacts to a callback value for a cached folder found in search, and kind chooses what it does.
 * With kind 0 the value is a StorageMode whose ordinal picks a job launched on the activity's
 * lifecycle scope. With any other kind it is a SharedLink to link to the folder. Kind 1 first
 * requires the folder to be uploaded, and otherwise queues an upload or shows a storage dialog.
 */
package app.folders

import android.app.Dialog
import android.widget.TextView
import app.folder.cache.CachedFolder
import app.folder.tasks.LiveDataObserver
import androidx.preference.PreferenceManager as PrefsProvider
import app.startup.StorageMode
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class SearchLinkHandler (val activity: SearchActivity, val folder: CachedFolder, val kind: Int) : Function1<Any, Unit>{

    /**
     * The cast that matches kind must hold: a value of the other type throws ClassCastException.
     */
    override operator fun invoke(it: Any) {
        if (kind == 0) {
            // Ordinal 0 adds, 1 syncs, and 2 adds then syncs; other ordinals do nothing. The jobs
            // run on Main in lifecycleScope, so they are cancelled with the activity's lifecycle.
            when ((it as StorageMode).ordinal) {
                0 -> {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        AddDocumentToListJob(folder, activity).run()
                    }
                }
                1 -> {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        SyncDocumentJob(folder, activity).run()
                    }
                }
                2 -> {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        AddAndSyncDocumentJob(folder, activity).run()
                    }
                }
                else -> {
                }
            }
        }else {
            handleLink(it as SharedLink)
        }
    }

    fun handleLink(it: SharedLink) {
            if (kind== 1) {
                // An already uploaded folder is linked at once; any other folder needs free cloud
                // space first.
                when (folder.isUploaded()) {
                    true -> {
                        activity.viewModel.linkDocument(it, folder)
                    }
                    false -> {
                        activity.viewModel.superSearchNudgeVisible.value = true
                        // Both quota values default to 0 when unset, so with nothing stored 0 < 0
                        // is false and the storage dialog is shown.
                        val cloudSizeCurrent = PrefsProvider.getDefaultSharedPreferences(activity.sharedPrefs.context).getLong("cloudSizeCurrent", 0L)
                        val cloudSizeTotal = PrefsProvider.getDefaultSharedPreferences(activity.sharedPrefs.context).getLong("cloudSizeTotal", 0L)

                        when (cloudSizeCurrent < cloudSizeTotal) {
                            true -> {
                                // The nudge set above stays visible on this path. The state
                                // becomes ENQUEUED before the upload is scheduled, and the
                                // observer is tied to the returned work id. folder.folder.id must
                                // be non-null or the !! throws.
                                folder.updateUploadState(SortedFolders.UploadState.ENQUEUED)
                                activity.lifecycleScope.launch(Dispatchers.IO) {
                                    ProfileLoadAction(folder, activity).invoke()
                                }
                                val uploadWorkId = activity.mironorWorkScheduler.scheduleUpload(folder.folder.id!!)
                                activity.mironorWorkScheduler.observe(uploadWorkId, activity, LiveDataObserver(2, activity, it, folder))
                            }
                            false -> {
                                val dialog = Dialog(activity)
                                dialog.setContentView(R.layout.dialog_cloud_storage)
                                dialog.setCancelable(true)

                                val getPremiumTextView: TextView = dialog.findViewById(R.id.btn_get_premium)!!
                                getPremiumTextView.setOnClickListener (SearchClickListener(activity, 7))
                                dialog.show()
                                // Only the dialog path hides the nudge again after showing it.
                                activity.viewModel.superSearchNudgeVisible.value = false
                            }
                        }
                    }
                }
            } else {
                // Kinds other than 1 link without any upload check.
                activity.viewModel.linkDocument(it, folder)
            }
    }
}
