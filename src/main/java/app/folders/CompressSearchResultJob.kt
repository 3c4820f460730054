/*
 * Compresses one searched document's files and opens the compress screen on the result. It checks
 * the tool code, collects the entry paths, and runs CompressDocumentsJob on IO. It then applies
 * the watermark, border and page-number settings through AppendFilter. Finally it starts
 * CompressPDFActivity with the new folder's id and its first output path.
 */
package app.folders

import android.content.Intent
import android.os.Bundle
import app.folder.cache.CachedFolder
import app.pdftools.ScanCodeTracker
import androidx.preference.PreferenceManager as PrefsProvider
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

class CompressSearchResultJob(private val document: CachedFolder, private val activity: SearchActivity){

    suspend fun run() {
        // The run stops before logging or any work when the adapter's tracker rejects the compress
        // tool; the cast throws if the adapter value is not a ScanCodeTracker.
        if (!(activity.folderAdapter.value as ScanCodeTracker).checkCode(PdfToolType.COMPRESS)) return
        activity.analyticsUtils.logEvent("select_item","compressPDF",null,"homeScreen")
        val list = ArrayList<String>()
        // Null entries and entries with a null path are skipped, so a folder with neither yields
        // an empty list.
        for (value in document.entries.filterNotNull()) {
            if (value.path != null) list.add(value.path !!)
        }
        val vm = activity.viewModel
        val newName = "Compressed_${document.folder.displayName}"
        // A null compression result ends the run before any setting is read or any screen opens.
        val compress = withContext(Dispatchers.IO) {
            CompressDocumentsJob(vm, list, list, newName, -666L, true, list.size, 0).invoke()
        } as CachedFolder? ?: return
        val compressed = ArrayList<CachedFolder>()
        compressed.add(compress)
        val prefs = activity.sharedPrefs
        val watermarkText = activity.getString(R.string.watermark_key)
        // The watermark defaults to an empty string and both flags default to false when these
        // settings were never stored.
        val text = PrefsProvider.getDefaultSharedPreferences(prefs.context).getString(watermarkText, "")
        val getPath = activity.cacheDir.absolutePath
        val prefs2 = activity.sharedPrefs
        val addBorderText = activity.getString(R.string.page_border_key)
        val addBorder = PrefsProvider.getDefaultSharedPreferences(prefs2.context).getBoolean(addBorderText, false)
        val prefs3 = activity.sharedPrefs
        val includePageText = activity.getString(R.string.page_number_key)
        val includePage = PrefsProvider.getDefaultSharedPreferences(prefs3.context).getBoolean(includePageText, false)
        val apply = withContext(Dispatchers.IO) {
            AppendFilter(vm, compressed, text, getPath, addBorder, includePage).invoke()
        } as ArrayList<String>?
        if (apply.isNullOrEmpty()) return
        // This is reached only when AppendFilter returned at least one path; only the first path
        // is passed on as the uri extra.
        val intent = Intent(activity, CompressPDFActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("DOCUMENT_ID", compress.folder.id)
        intent.putExtra("uri", apply[0])
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, 2009)
    }

}
