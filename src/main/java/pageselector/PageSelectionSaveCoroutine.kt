/*
 * Handles submitting a page selection. It reads the selected document from the activity's view
 * model, then either builds a PDF from its pages and shares that file, or shares the pages
 * directly. The PDF uses watermark, border, numbering and password settings read from default
 * preferences. Afterwards a temporary source folder is handed to TemporaryFolderTask on the IO
 * dispatcher and the tool usage is tracked. The activity's flag chooses every branch, so it must
 * be set before this runs.
 */
package pageselector

import androidx.preference.PreferenceManager
import kotlinx.coroutines.withContext
import android.app.Activity
import android.content.Intent
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.ui.entities.Page
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import ads.ShareDialogs
import kotlinx.coroutines.Dispatchers
import java.io.File

// Exports the chosen pages to a PDF (or shares the pages directly) depending on the
// activity's flag, cleans up a temporary folder in the background and, for most flags,
// finishes the activity with RESULT_OK.
internal suspend fun onSubmit(selectPageActivity: SelectPageActivity, selectedPages: ArrayList<Page?>?) {
    val homeViewmodel = selectPageActivity.viewModel
    // With no selected document nothing is exported or finished; only the tool usage is recorded.
    val folder = homeViewmodel.selectedDocument.value as CachedFolder?
    if (folder == null) {
        selectPageActivity.toolUsageViewModel.trackCode(
            selectPageActivity.toolForFlag(
                selectPageActivity.flag
            )
        )
        return
    }
    val flag: Int = selectPageActivity.flag
    var pages = folder.entries
    val folder2 = folder.folder
    // Flags in this list, plus 2007 when opened with isFromPassword, go through the PDF export;
    // 2007 without that extra is neither exported nor shared.
    if (flag == 2001 || flag == 2003 || flag == 2005 || flag == 2008 || flag == 2018 || flag == 2019 || (flag == 2022) || (flag == 2020) || (flag == 2021) || (flag == 2023) || (flag == 2007 && selectPageActivity.intent.getBooleanExtra(
            "isFromPassword",
            false
        ))
    ) {
        // Only flag 2001 narrows the export to the caller's selected pages; every other flag
        // exports all folder entries.
        if (flag == 2001) {
            pages = selectedPages as ArrayList<Page>
        }
        // The PDF is written into this subdirectory of the app cache, which is created if absent.
        val file = File(selectPageActivity.cacheDir, "mironor_cache")
        if (!file.exists()) {
            file.mkdir()
        }
        val sharedPrefs = selectPageActivity.sharedPrefs
        val prefsProvider = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
        val getWatermark = selectPageActivity.getString(R.string.watermark_key)
        val string4 = prefsProvider.getString(getWatermark, "")
        val absolutePath = file.absolutePath
        // Falls back to the folder name when no display name is set.
        val n2 = folder2.displayName ?: folder2.name!!
        val sharedPrefs2 = selectPageActivity.sharedPrefs
        val prefsProvider2 = PreferenceManager.getDefaultSharedPreferences(sharedPrefs2.application)
        val getBorder = selectPageActivity.getString(R.string.page_border_key)
        val b = prefsProvider2.getBoolean(getBorder, false)
        val sharedPrefs3 = selectPageActivity.sharedPrefs
        val prefsProvider3 = PreferenceManager.getDefaultSharedPreferences(sharedPrefs3.application)
        val getNumbered = selectPageActivity.getString(R.string.page_number_key)
        val b2 = prefsProvider3.getBoolean(getNumbered, false)
        val string6: String?
        if (flag != 2007) {
            string6 = folder2.folderPassword
        } else {
            string6 = selectPageActivity.intent.getStringExtra("password")
        }
        val saveSelectedPages = homeViewmodel.saveSelectedPages(
            pages,
            string4,
            absolutePath,
            n2 as String?,
            b,
            b2,
            string6
        )
        val arrayList = arrayListOf<String>()
        arrayList.add(saveSelectedPages)
        ShareDialogs.sharePdfFiles(
            arrayList,
            folder.folder.displayName,
            selectPageActivity
        )
        // Resets the loading state once sharing has been started.
        homeViewmodel.loading.value = false
    } else if (flag != 2007) {
        ShareDialogs.sharePages(pages, selectPageActivity)
        homeViewmodel.loading.value = false
    }

    val folders = arrayListOf<CachedFolder>()
    folders.add(folder)
    // A null isTemporary counts as not temporary, so the folder is left in place.
    if (folder.folder.isTemporary == true) {
        withContext(Dispatchers.IO, TemporaryFolderTask(homeViewmodel, folders, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    val currentFlag = selectPageActivity.flag
    // Flags 2007 and 2008 keep the activity open after exporting.
    if (currentFlag != 2007 && currentFlag != 2008) {
        selectPageActivity.setResult(Activity.RESULT_OK, Intent())
        selectPageActivity.finish()
    }
    // Tracking runs on every path that reaches this point, even after the activity has been
    // finished.
    selectPageActivity.toolUsageViewModel.trackCode(selectPageActivity.toolForFlag(selectPageActivity.flag))
}
