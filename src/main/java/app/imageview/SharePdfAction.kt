/*
 * Exports the loaded folder to a single PDF, shares it, then saves the folder and closes the
 * screen with a success result. invoke runs these steps strictly in sequence. Each step reads the
 * view model's current documents value, which must be non-null when invoke starts. A small
 * extension at the end exposes the activity's settings store for the option reads.
 */
package app.imageview

import ads.ShareDialogs
import android.app.Activity
import android.content.Intent
import app.config.PrefsStore
import app.folder.cache.CachedFolder
import androidx.preference.PreferenceManager
import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

/**
 * Exports the current folder to PDF and shares it, then saves the folder
 * with BulkSaveCoroutine and finishes the activity with RESULT_OK.
 */
class SharePdfAction(
    private val activity: ImageViewActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        val paths = ArrayList<String>()
        val vm = activity.viewModel

        // Throws if no documents are loaded, before any export work.
        val images = vm.getDocuments().value!!.getEntries()
        val watermark =
            PrefsStore.getStringOr(activity.getSharedPreferences(), activity.getString(R.string.watermark_key))

        val folderName = vm.getDocuments().value?.folder?.displayName!!
        val pageBorder =
            PreferenceManager.getDefaultSharedPreferences(activity.getSharedPreferences().context)
                .getBoolean(activity.getString(R.string.page_border_key), false)
        val pageNum =
            PreferenceManager.getDefaultSharedPreferences(activity.getSharedPreferences().context)
                .getBoolean(activity.getString(R.string.page_number_key), false)
        val passwd = vm.getDocuments().value?.folder?.folderPassword

        val pdfPath = withContext(Dispatchers.IO) {
            ExportPdfAction(vm, images, watermark, folderName, pageBorder, pageNum, passwd)()
        }
        // The list holds exactly one path, the PDF just written.
        paths.add(pdfPath)
        ShareDialogs.sharePdfFiles(paths, vm.getDocuments().value?.folder?.displayName, activity)

        val folders = ArrayList<CachedFolder>()
        // The folder list stays empty if the documents value is null by this point.
        vm.getDocuments().value?.let { folders.add(it) }
        withContext(Dispatchers.IO) { BulkSaveCoroutine(vm, folders, null).invokeSuspend(Unit) }
        // Reached only after the save returns, so RESULT_OK follows a completed save.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
        activity.analyticsUtils.trackEvent("select_content", "sharePDFTools", null, "cropImage")
    }
}

/** The screen's settings store under the Java getter name that the share step calls (BaseActivity.sharedPreferences). */
internal fun ImageViewActivity.getSharedPreferences(): PrefsStore = sharedPreferences
