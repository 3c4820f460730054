/*
 * Dispatches one image-screen action by its kind code. Kinds 0 and 1 launch a coroutine on the
 * activity's lifecycle scope, do the file work on the IO dispatcher, then publish the resulting
 * paths and show a message back on the main thread. Any other kind passes the files straight to
 * the share dialog. Both coroutine kinds read the folder from the view model's current documents
 * value, so one must be loaded before invoking.
 */
package app.imageview

import ads.ShareDialogs
import androidx.lifecycle.lifecycleScope
import app.config.PrefsStore
import app.folder.cache.CacheEntry
import app.media.SavedFiles
import androidx.preference.PreferenceManager
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one of three actions on [files], chosen by [kind]:
 *
 *   0: exports the files to a PDF in downloads and reports it
 *   1: saves the images and reports them
 *   other: shares the pages
 */
class ImageViewActionRunner(
    private val activity: ImageViewActivity,
    private val files: ArrayList<CacheEntry>,
    private val kind: Int,
) : () -> Unit {

    /** Shares the pages directly. */
    constructor(files: ArrayList<CacheEntry>, activity: ImageViewActivity) :
            this(kind = 2, activity = activity, files = files)

    override fun invoke() {
        when (kind) {
            // Kind 0 reads its export options on the main thread: the watermark from the settings
            // store, and page border and page numbers from the default preferences, each false
            // when unset.
            0 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                val vm = activity.viewModel
                val watermark =
                    PrefsStore.getStringOr(activity.getSharedPreferences(), activity.getString(R.string.watermark_key))

                // Throws if no documents or folder is loaded, before any export work starts.
                val folderName = vm.getDocuments().value?.folder?.displayName!!
                val pageBorder =
                    PreferenceManager.getDefaultSharedPreferences(activity.getSharedPreferences().context)
                        .getBoolean(activity.getString(R.string.page_border_key), false)
                val pageNum =
                    PreferenceManager.getDefaultSharedPreferences(activity.getSharedPreferences().context)
                        .getBoolean(activity.getString(R.string.page_number_key), false)
                // The password may be null and is passed unchanged to the export.
                val passwd1 = vm.getDocuments().value?.folder?.folderPassword

                val pdfPath = withContext(Dispatchers.IO) {
                    ExportPdfAction(vm, files, watermark, folderName, pageBorder, pageNum, passwd1)()
                }
                // The single PDF path is wrapped in a one-element array for publishing.
                SavedFiles.publish(activity, arrayOf(pdfPath))
                val msg = activity.getString(R.string.file_save_downloads)
                ImageViewActivity.showMessage(activity, msg)
            }
            1 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                val vm = activity.viewModel
                val folderName = vm.getDocuments().value?.folder?.displayName!!
                val sharedFiles = withContext(Dispatchers.IO) {
                    // The loading state is set inside the IO block, so it brackets only the
                    // gallery export.
                    vm.isLoading.postValue(true)
                    val result = vm.getSaveImagesToGalleryUseCase().exportImages(files, folderName)
                    vm.isLoading.postValue(false)
                    result
                }
                SavedFiles.publish(activity, sharedFiles.toTypedArray())
                val msg = activity.getString(R.string.toast_file_save_mironor)
                ImageViewActivity.showMessage(activity, msg)
            }
            else -> ShareDialogs.sharePages(files, activity)
        }
    }
}
