/*
 * Finishes a scan started from the PDF tools screen. It files the scanned pages as a document,
 * optionally exports them to the gallery as images and/or a PDF, opens the new folder, and records
 * analytics. A non-zero tool code files the document under the "Id Cards" tag when that tag
 * exists; otherwise -666 is passed. Exports run only when a preference toggle is on and the filed
 * folder has an id. Each export runs on IO before its files go to the media scanner. Any scan mode
 * other than NONE is passed to consumePremiumFeature at the end.
 */
package app.pdftools

import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import app.util.MediaFilesHelper as GalleryScanner
import app.config.getDownloadsPath
import app.permissions.ScanMode
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun scanCompletionJob(
    activity: PDFToolsMenuActivity,
    toolCode: Int,
    resultFolders: List<String>,
    tempImagePaths: List<String>,
    scanMode: ScanMode,
) {
    activity.analyticsUtils.trackEvent("select_content", "openFolder", null, "scanComplete")

    // Tag id used when the scan is not filed under the ID card tag
    var pdfTagId: Long = -666L
    // A toolCode of 0 skips the lookup. A toolCode of 2 with an existing tag of id 7 files the
    // scan under 7, and a missing tag leaves -666.
    if (toolCode != 0) {
        val tagId = activity.viewModel.documentsRepository
            .getTagByName("Id Cards", true)?.id
        if (tagId != null) {
            pdfTagId = tagId.toLong()
        }
    }

    // pageCount is passed as 1 and idType as the tool code. A null result skips the exports and
    // the opening, but the analytics below still run.
    val indexedFolder: CachedFolder? =
        activity.viewModel.scanDocuments(resultFolders, tempImagePaths, null, pdfTagId, false, 1, toolCode)

    if (indexedFolder != null) {
        // Both toggles come from the app's default shared preferences and default to off.
        val isImagesToggleOn: Boolean =
            PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                .getBoolean("save_images_key", false)
        val isPdfToggleOn: Boolean =
            PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                .getBoolean("save_pdf_key", false)

        if (isImagesToggleOn || isPdfToggleOn) {
            val indexedFolderId: Number? = indexedFolder.folder.id
            if (indexedFolderId != null) {
                val folderIdFromFolder: Long = indexedFolderId.toLong()
                // The folder is read back by id before the export, which also switches
                // loadingState. A null read skips both exports.
                val documentToExport: CachedFolder? =
                    activity.viewModel.fetchDocument(folderIdFromFolder)

                if (documentToExport != null) {
                    if (isImagesToggleOn) {
                        val viewModel = activity.viewModel
                        val pages = documentToExport.entries
                        // The !! throws if the folder has no display name.
                        val folderName = documentToExport.folder.displayName!!
                        // The images are written on IO, and the returned paths go to the media
                        // scanner so the gallery lists them.
                        val savedImages: ArrayList<String> = withContext(Dispatchers.IO) {
                            viewModel.saveImagesToGalleryUseCase.save(pages, folderName)
                        }
                        GalleryScanner.scanFiles(activity, savedImages.toTypedArray())
                    }

                    if (isPdfToggleOn) {
                        val viewModel = activity.viewModel
                        val pages = documentToExport.entries
                        // The watermark is an empty string when unset, and the border and page
                        // numbers default to off.
                        val watermark: String? =
                            PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                                .getString(activity.getString(R.string.watermark_key), "")
                        val folder = documentToExport.folder
                        val folderName = folder.displayName!!
                        val addBorder: Boolean =
                            PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                                .getBoolean(activity.getString(R.string.page_border_key), false)
                        val addPageNumber: Boolean =
                            PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                                .getBoolean(activity.getString(R.string.page_number_key), false)
                        val password = folder.folderPassword
                        // The prepare extension below writes to the downloads path and applies the
                        // folder's own password, which may be null.
                        val pdfPath: String = withContext(Dispatchers.IO) {
                            viewModel.preparePdfFromPagesUseCase.prepare(
                                pages,
                                watermark,
                                folderName,
                                addBorder,
                                addPageNumber,
                                password,
                            )
                        }
                        GalleryScanner.scanFiles(activity, arrayOf(pdfPath))
                    }
                }
            }
        }

        // Launched on the activity's lifecycle scope, so it is tied to that lifecycle rather than
        // to this job's coroutine.
        activity.lifecycleScope.launch {
            showScannedFolderJob(indexedFolder, activity)
        }
    }

    // More than one result path reports "multiple", so 3 paths give "multiple" and 1 gives
    // "single". The page count event sends the same size as text.
    activity.analyticsUtils.trackEvent(
        "select_content",
        "scanType",
        null,
        if (resultFolders.size > 1) "multiple" else "single",
    )
    activity.analyticsUtils.sendCountryEvent(3, "scan-completed-from-PDF-Tools-activity")
    activity.analyticsUtils.trackEvent("select_content", "pageNum", null, resultFolders.size.toString())
    if (scanMode != ScanMode.NONE) {
        PdfToolHelpers.consumePremiumFeature(activity.profileRepository, scanMode)
    }
    // Only ID scans report the tool code, so tool 2 gives "id_2"; every other mode reports
    // "document".
    val docType = if (scanMode == ScanMode.IDSCAN) "id_$toolCode" else "document"
    activity.analyticsUtils.trackEvent("select_content", "doc_type", null, docType)
}

/** The gallery export as this job calls it: the pages' images saved under the folder's name; their paths. */
@Suppress("UNCHECKED_CAST")
private suspend fun folders.ImageExporter.save(pages: ArrayList<*>, folderName: String): ArrayList<String> =
    exportImages(pages, folderName) as ArrayList<String>

/** The PDF export as this job calls it: the pages as one PDF in the downloads folder (PdfExporter.execute); its path. */
private suspend fun folders.PdfExporter.prepare(
    pages: ArrayList<*>, watermark: String?, folderName: String, addBorder: Boolean, addPageNumber: Boolean, password: String?,
): String = execute(pages, folderName, password, getDownloadsPath(), addBorder, addPageNumber, watermark) as String

/** Opens the scanned document's folder from the tools screen, as openFolderJob does after an import (a folder without an id as -1). */
private fun showScannedFolderJob(folder: CachedFolder, activity: PDFToolsMenuActivity) {
    activity.openScannedFolder(folder.folder.id ?: -1L, true, PDFToolsMenuActivity.DEFAULT_TOOL_INDEX)
}
