/*
 * Compresses one folder's pages and opens the result in CompressPDFActivity. After the tool limit
 * check passes and the event is logged, the entry paths build a new compressed folder on the IO
 * dispatcher. That folder is then exported to PDF with the user's watermark, border and
 * page-number settings, also on IO. If a step returns null or yields no file, the call ends
 * silently.
 */
package fileview.actions

import android.content.Intent
import android.os.Bundle
import app.folder.cache.CachedFolder
import pdftools.PdfToolType
import androidx.preference.PreferenceManager
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressPdfCoroutine(
	savedDocument: CachedFolder,
	private val fragment: FileViewFragment
) {
	private val document: CachedFolder = savedDocument

	suspend operator fun invoke() {
		// Returns at once if the compress tool is not allowed under the current limit.
		if (!fragment.pdfToolsLimitUtil.value.checkCode(PdfToolType.COMPRESS)) return

		fragment.analyticsUtils.logEvent("select_item", "compressPDF", null, "homeScreen")

		val documentList = ArrayList<String>()

		// Null entries and null paths are skipped. A folder "Scan" with three entries, one without
		// a path, yields two paths, the name "Compressed_Scan" and a count of 2.
		document.entries.forEach { entry ->
			if (entry != null && entry.path != null) {
				documentList.add(entry.path!!)
			}
		}

		val viewModel = fragment.viewModel
		val name = "Compressed_" + document.folder.displayName
		val count = documentList.size

		val compressedDoc = withContext(Dispatchers.IO) {
			viewModel.createCompressedFolder(
				documentList,
				documentList,
				name,
				-666L,
				true,
				count,
				0
			)
		} ?: return

		val compressedDocs = java.util.ArrayList<CachedFolder>()
		compressedDocs.add(compressedDoc)

		// Missing settings fall back to an empty watermark and to no border and no page numbers.
		val watermark = PreferenceManager.getDefaultSharedPreferences(fragment.getSettingsHelper().application).getString(fragment.getString(R.string.watermark_key), "")
		val cacheDir = fragment.requireActivity().getCacheDir().getAbsolutePath()
		val showBorder = PreferenceManager.getDefaultSharedPreferences(fragment.getSettingsHelper().application).getBoolean(fragment.getString(R.string.page_border_key), false) == true
		val showPageNumber = PreferenceManager.getDefaultSharedPreferences(fragment.getSettingsHelper().application).getBoolean(fragment.getString(R.string.page_number_key), false) == true

		val fileUris = withContext(Dispatchers.IO) {
			viewModel.exportPdfFiles(
				compressedDocs,
				watermark,
				cacheDir,
				showBorder,
				showPageNumber
			)
		}

		// Only the first exported URI is passed on, and the result comes back to the fragment
		// under request code 2009.
		if (!fileUris.isNullOrEmpty()) {
			val intent = Intent(fragment.requireActivity(), CompressPDFActivity::class.java)
			val bundle = Bundle()
			intent.putExtra("DOCUMENT_ID", compressedDoc.folder.id)
			intent.putExtra("uri", fileUris[0] as String)
			intent.putExtras(bundle)
			fragment.startActivityForResult(intent, 2009)
		}
	}
}
