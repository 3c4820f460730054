/*
 * Saves the selected folder's pages according to the activity's request code, then either stays on
 * screen with a message or finishes with a result. Most request codes render one PDF through the
 * view model, with watermark, page border and page number read from default preferences and a
 * password taken from the intent or the folder; the fallback branch saves pages through savePages
 * instead. Each save runs on the IO dispatcher and suspends until it returns, after which the
 * saved files go to onFilesSaved. A temporary folder is removed only after saving, because the
 * save reads its pages first.
 */
package pageselector

import android.app.Activity
import android.content.Intent
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry as Page
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.preference.PreferenceManager
import utils.onFilesSaved
import utils.showMessage
import java.io.File

internal class SaveSelectedPages(
    private val activity: SelectPageActivity,
    private val pages: ArrayList<Page>?,
    private val selection: CachedFolder,
) {
    suspend operator fun invoke() {
        with(activity) {
            var resultMsg = ""

            when (flag) {
                2001, 2003, 2005 -> {
                    // Only request code 2001 saves the pages handed in; the others save the selected folder's pages
                    val pagesToSave = if (flag == 2001) pages as ArrayList<Page> else selection.pages
                    // An absent watermark preference falls back to an empty string; border and
                    // numbering default to off.
                    val watermark = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getString(getString(R.string.watermark_key), "")
                    // Throws if the folder has no display name, before any save starts.
                    val displayName = selection.folder.displayName!!
                    val pageBorder = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean(getString(R.string.page_border_key), false)
                    val pageNumber = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean(getString(R.string.page_number_key), false)
                    // This group takes the password from the intent extra, which is null when
                    // absent; code 2008 and the 2018 group use the folder's own password instead.
                    val password = intent.getStringExtra("password")

                    // Suspends until the PDF is written; the single result is wrapped in an array
                    // for onFilesSaved.
                    val data = withContext(Dispatchers.IO) {
                        viewModel.savePdf(
                            pagesToSave,
                            watermark,
                            displayName,
                            pageBorder,
                            pageNumber,
                            password
                        )
                    }

                    onFilesSaved(this, arrayOf(data))
                    // Cleared here and cleared again after the result is delivered.
                    viewModel.loading.value = false
                    resultMsg = getString(R.string.file_save_downloads)
                }

                2008 -> {
                    val cacheFolder = File(cacheDir, "mironor_cache")
                    if (!cacheFolder.exists()) cacheFolder.mkdir()

                    val watermark = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getString(getString(R.string.watermark_key), "")
                    val displayName = selection.folder.displayName!!
                    val pageBorder = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean(getString(R.string.page_border_key), false)
                    val pageNumber = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean(getString(R.string.page_number_key), false)
                    // Unlike the 2001 group, the password comes from the folder record.
                    val password = selection.folder.folderPassword

                    val data = withContext(Dispatchers.IO) {
                        viewModel.savePdf(
                            selection.pages,
                            watermark,
                            displayName,
                            pageBorder,
                            pageNumber,
                            password
                        )
                    }

                    onFilesSaved(this, arrayOf(data))
                    viewModel.loading.value = false
                    resultMsg = getString(R.string.file_save_downloads)
                }

                2007 -> {
                    // Without this extra nothing is saved and resultMsg stays empty, yet execution
                    // still reaches the temporary-folder removal and the message below.
                    if (intent.getBooleanExtra("isFromPassword", false)) {
                        val cacheFolder = File(cacheDir, "mironor_cache")
                        if (!cacheFolder.exists()) cacheFolder.mkdir()

                        val watermark = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                            .getString(getString(R.string.watermark_key), "")
                        val displayName = selection.folder.displayName!!
                        val pageBorder = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                            .getBoolean(getString(R.string.page_border_key), false)
                        val pageNumber = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                            .getBoolean(getString(R.string.page_number_key), false)
                        // Password taken from the intent, as in the first group.
                        val password = intent.getStringExtra("password")

                        val data = withContext(Dispatchers.IO) {
                            viewModel.savePdf(
                                selection.pages,
                                watermark,
                                displayName,
                                pageBorder,
                                pageNumber,
                                password
                            )
                        }

                        onFilesSaved(this, arrayOf(data))
                        viewModel.loading.value = false
                        resultMsg = getString(R.string.file_save_downloads)
                    }
                }

                // Same work as the 2008 branch, folder password included.
                2018, 2019, 2022, 2020, 2021, 2023 -> {
                    val cacheFolder = File(cacheDir, "mironor_cache")
                    if (!cacheFolder.exists()) cacheFolder.mkdir()

                    val watermark = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getString(getString(R.string.watermark_key), "")
                    val displayName = selection.folder.displayName!!
                    val pageBorder = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean(getString(R.string.page_border_key), false)
                    val pageNumber = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean(getString(R.string.page_number_key), false)
                    val password = selection.folder.folderPassword

                    val data = withContext(Dispatchers.IO) {
                        viewModel.savePdf(
                            selection.pages,
                            watermark,
                            displayName,
                            pageBorder,
                            pageNumber,
                            password
                        )
                    }

                    onFilesSaved(this, arrayOf(data))
                    viewModel.loading.value = false
                    resultMsg = getString(R.string.file_save_downloads)
                }

                else -> {
                    // A folder without a display name saves nothing and leaves resultMsg empty, so
                    // the finishing intent then carries no msg extra.
                    val name = selection.folder.displayName
                    if (name != null) {
                        val files = withContext(Dispatchers.IO) {
                            // savePages returns a list of files, all passed to onFilesSaved as one
                            // array.
                            viewModel.savePages(selection.pages, name)
                        }
                        onFilesSaved(this, files.toTypedArray())
                        resultMsg = getString(R.string.toast_file_save_mironor)
                    }
                }
            }

            // Wrapped in a list because removeTemporaryFolders takes a collection.
            val finishDocs = ArrayList<CachedFolder>()
            finishDocs.add(selection)

            // isTemporary is nullable, so null counts as not temporary; removal follows the save
            // so the pages are read before the folder goes.
            if (selection.folder.isTemporary == true) {
                withContext(Dispatchers.IO) {
                    viewModel.removeTemporaryFolders(finishDocs)
                }
            }

            // These request codes stay on this screen and only show the message
            if (flag == 2007 ||
                flag == 2008 ||
                flag == 2018 ||
                flag == 2019 ||
                flag == 2022 ||
                flag == 2020 ||
                flag == 2021 ||
                flag == 2023
            ) {
                showMessage(this, resultMsg, null, 1)
            } else {
                // Codes 2001, 2003, 2005 and any unlisted code return RESULT_OK to the caller,
                // carrying the message under msg when one was produced.
                var resultData = Intent()
                if (resultMsg.isNotEmpty()) {
                    resultData.putExtra("msg", resultMsg)
                }
                setResult(Activity.RESULT_OK, resultData)
                finish()
            }

            // Runs after finish() too, and covers paths whose branch never cleared loading, such
            // as the savePages branch and code 2007 without the extra.
            viewModel.loading.value = false
        }
    }
}
