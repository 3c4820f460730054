/*
 * Turns an imported URI into a stored document and opens the screen for the activity's current PDF
 * tool. It passes the document id and, for enhance and compress, a rendered PDF URI. The import
 * runs on the IO dispatcher. A failed import shows an error toast instead. The loading flag is
 * cleared after whichever branch runs.
 */
package app.pdftools

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.config.PrefsStore
import app.utils.ToastUtils.showToast
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity as PdfActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
import java.io.File

suspend fun PdfToolsViewModel.toolResultTask(

    uri: Uri,

    list: List<List<Uri>>,

    activity: PDFToolsMenuActivity

) {

    // The result is null when the import yields no folder.
    val folder =
        withContext(Dispatchers.IO) {

            importUriTask(uri, list, activity)
        }

    // A missing folder and a missing id both become -1, so the check below treats them alike.
    val id =
        folder?.folder?.id ?: -1L

    // A negative id also counts as a failure, not just a null folder.
    if (folder == null || id < 0) {

        showToast(
            activity.applicationContext,
            activity.getString(R.string.toast_something_wrong)
        )

    } else {

        // For the page-selector tools, the request code equals the flag extra, so the result
        // handler can tell the tools apart; for example, split sends flag 2001 and requests code
        // 2001.
        when (activity.toolType) {

            // The viewer gets the document name, the original URI as a string and the folder's own
            // id, which passed the non-negative check above.
            PdfToolType.VIEW_PDF -> {

                val intent =
                    Intent(activity, PdfActivity::class.java).apply {

                        putExtra("PDF_NAME", folder.folder.name)

                        // In this function only the view branch records tool usage, and it does so
                        // while building the intent, before the viewer starts.
                        pdfToolUsageRecord(activity.pdfToolsLimitUtil, PdfToolType.VIEW_PDF, true)

                        putExtra("PDF_URI", uri.toString())

                        putExtra("DOCUMENT_ID", folder.folder.id)
                    }

                activity.startActivity(intent)
            }

            PdfToolType.SPLIT -> {

                val intent =
                    Intent(activity, SelectPageActivity::class.java).apply {

                        putExtra("DOCUMENT_ID", id)

                        // Flag 2001 is put in through a bundle, while the edit-tool branch sets
                        // the same extra directly.
                        putExtras(bundleOf("flag" to 2001))
                    }

                activity.startActivityForResult(intent, 2001)
            }

            // ENHANCE_PDF and COMPRESS both render the folder through saveDocument into the
            // mironor_cache directory under cacheDir. They apply the watermark pref, plus the page
            // border and page number prefs, which both default to false.
            PdfToolType.ENHANCE_PDF -> {

                val intent =
                    Intent(activity, CompressPDFActivity::class.java)

                // Only the first returned URI is passed on to the compress screen.
                val uris =
                    saveDocument(

                        arrayListOf(folder),

                        PrefsStore.getString(
                            activity.sharedPreferences,
                            activity.getString(R.string.watermark_key)
                        ),

                        File(
                            activity.cacheDir,
                            "mironor_cache"
                        ).absolutePath,

                        PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
                            .getBoolean(activity.getString(R.string.page_border_key), false),

                        PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
                            .getBoolean(activity.getString(R.string.page_number_key), false)
                    )

                // If rendering returned no URIs, no screen opens and no message is shown; only the
                // loading flag is cleared below.
                if (uris.isNotEmpty()) {

                    intent.apply {

                        putExtra("DOCUMENT_ID", id)

                        putExtra("uri", uris[0])

                        // These two extras mark the compress screen as running the enhance tool,
                        // which is what sets this branch apart from the plain compress branch.
                        putExtra("isFromTool", true)
                        putExtra("toolCode", PdfToolType.ENHANCE_PDF.pdfToolCode)
                    }

                    activity.startActivityForResult(intent, 2015)
                }
            }

            PdfToolType.COMPRESS -> {

                val intent =
                    Intent(activity, CompressPDFActivity::class.java)

                val uris =
                    saveDocument(

                        arrayListOf(folder),

                        PrefsStore.getString(
                            activity.sharedPreferences,
                            activity.getString(R.string.watermark_key)
                        ),

                        File(
                            activity.cacheDir,
                            "mironor_cache"
                        ).absolutePath,

                        PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
                            .getBoolean(activity.getString(R.string.page_border_key), false),

                        PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
                            .getBoolean(activity.getString(R.string.page_number_key), false)
                    )

                if (uris.isNotEmpty()) {

                    intent.apply {

                        putExtra("DOCUMENT_ID", id)

                        putExtra("uri", uris[0])
                    }

                    // Compress uses request code 2009 and sends no tool extras, unlike enhance's
                    // 2015.
                    activity.startActivityForResult(intent, 2009)
                }
            }

            PdfToolType.PDF_TO_IMAGE -> {

                val intent =
                    Intent(activity, SelectPageActivity::class.java).apply {

                        putExtra("DOCUMENT_ID", id)

                        putExtras(bundleOf("flag" to 2004))
                    }

                activity.startActivityForResult(intent, 2004)
            }

            PdfToolType.REMOVE_PASSWORD -> {

                val intent =
                    Intent(activity, SelectPageActivity::class.java).apply {

                        putExtra("DOCUMENT_ID", id)

                        putExtras(bundleOf("flag" to 2005))
                    }

                activity.startActivityForResult(intent, 2005)
            }

            PdfToolType.REARRANGE_PDF -> {

                val intent =
                    Intent(activity, SelectPageActivity::class.java).apply {

                        putExtra("DOCUMENT_ID", id)

                        putExtras(bundleOf("flag" to 2003))
                    }

                activity.startActivityForResult(intent, 2003)
            }

            // The edit tools open the page selector with their own flag, as from a stored PDF.
            PdfToolType.PDF_EDIT, PdfToolType.PEN_TOOL, PdfToolType.HIGHLIGHT_TOOL,
            PdfToolType.ADD_IMAGE_PDF, PdfToolType.ERASE_TEXT, PdfToolType.ADD_TEXT -> {

                // The activity supplies the flag for each tool type, and the flag also serves as
                // the request code.
                val flag = activity.pageFlag(activity.toolType)

                activity.startActivityForResult(Intent(activity, SelectPageActivity::class.java).putExtra("DOCUMENT_ID", id).putExtra("flag", flag), flag)
            }

            else -> {

            }
        }
    }

    // This is reached after every branch, including the error toast and tool types that open no
    // screen.
    loadingState.value = false
}
