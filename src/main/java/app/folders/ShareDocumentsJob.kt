/*
 * Shares one document's PDFs after applying the user's watermark, page-border and page-number
 * preferences. LoadFilter produces the file paths on IO, then the share call and a toast run back
 * on the caller's context.
 */
package app.folders

import app.folder.cache.CachedFolder
import androidx.preference.PreferenceManager as PrefsProvider
import app.util2.shareMultiplePDF
import app.util2.showToast
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareDocumentsJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        val list = ArrayList<CachedFolder>()
        list.add(document)
        val vm = activity.viewModel
        val prefs = activity.sharedPrefs
        val watermarkText = activity.getString(R.string.watermark_key)
        // An unset watermark reads as an empty string, and an unset border or page-number flag
        // reads as false.
        val watermark = PrefsProvider.getDefaultSharedPreferences(prefs.context).getString(watermarkText, "")
        val prefs2 = activity.sharedPrefs
        val addBorderText = activity.getString(R.string.page_border_key)
        val border = PrefsProvider.getDefaultSharedPreferences(prefs2.context).getBoolean(addBorderText, false)
        val prefs3 = activity.sharedPrefs
        val pageNumberText = activity.getString(R.string.page_number_key)
        val pageNumber = PrefsProvider.getDefaultSharedPreferences(prefs3.context).getBoolean(pageNumberText, false)
        val apply = withContext(Dispatchers.IO) {
            LoadFilter(vm, list, watermark, border, pageNumber).invoke()
        }
        activity.shareMultiplePDF(apply.toTypedArray())
        // The toast text is read after the share call, and the toast is shown whatever the
        // returned list contained.
        val ts = activity.getString(R.string.file_save_downloads)
        activity.showToast(ts).show()
    }

}
