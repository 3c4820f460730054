/*
 * Imports one or more PDFs in the background. For each input URI it loads the pages through
 * PdfManager with that position's password, then passes the pages to FolderUpdater on the IO
 * dispatcher, along with a file name read from the URI and the target folder id. Each load's
 * progress callback stores the latest page counts and document index in atomic fields. Once all
 * URIs are done, those three values become the worker's output data.
 */
package mironor.scanner.docs.pdf.ui.pdfconverter

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.config.PrefsStore
import db.WorkScheduler
import folders.FolderUpdater
import java.util.concurrent.atomic.AtomicInteger
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.docs.callbacks.PdfManager

class PdfImportWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    lateinit var importer: FolderUpdater
    lateinit var repository: WorkScheduler
    lateinit var sharedPreferences: PrefsStore
    /**
     * These three are written only from the loadPdfPages callback and read when the output is
     * built, so they keep the values from the last callback; if no callback fires they stay 0.
     */
    val pageCount = AtomicInteger(0)
    val totalPages = AtomicInteger(0)
    val documentIndex = AtomicInteger(0)

    override suspend fun doWork(): Result {
        val appComponent = MironorApp.appComponent
        // The lateinit fields are all assigned here, before doWork uses them further down.
        importer =
            FolderUpdater(
                applicationContext as MironorApp,
                appComponent.documentsRepositoryProvider.get() as app.module.DocumentRepository,
                appComponent.ocrHelperProvider.get() as app.mironor.ksearch.ocr.OcrHelper,
            )
        repository = appComponent.createDatabaseHelper()
        sharedPreferences = appComponent.sharedPrefs.get()

        val pdfUris = inputData.getStringArray("pdfUris")

        val pdfPasswords = inputData.getStringArray("pdfPasswords")

        // -666L when no folder id was passed
        val folderId = inputData.getLong("folderId", -666L)

        // Null or empty input ends the work as a success with no output data.
        if (pdfUris.isNullOrEmpty()) {
            return Result.success()
        }

        pdfUris.toList().toString()
        for ((index, uri) in pdfUris.withIndex()) {
            val pdfManager = PdfManager.getInstance()
            // Passwords pair with URIs by position, and the protected flag is true only when that
            // position holds a non-empty password.
            val importedPages =
                pdfManager.loadPdfPages(
                    android.net.Uri.parse(uri),
                    applicationContext,
                    !pdfPasswords?.get(index).isNullOrEmpty(),
                    pdfPasswords?.get(index),
                        { pages, total ->
                            pageCount.set(pages as Int)
                            totalPages.set(total as Int)
                            documentIndex.set(index)
                        },
                )
            importedPages.toString()

            withContext(Dispatchers.IO) {
                importer.updateFolder(importedPages, importedPages, app.config.getFileName(applicationContext, Uri.parse(uri)), folderId, false, importedPages.size, 0)
            }
            Thread.currentThread().toString()
        }

        // For example, if the last callback came from the second URI with (5, 12), the output
        // holds pageCount 5, totalPages 12 and documentIndex 1.
        val output =
            Data.Builder()
                .putInt("pageCount", pageCount.get())
                .putInt("totalPages", totalPages.get())
                .putInt("documentIndex", documentIndex.get())
                .build()
        return Result.success(output)
    }
}
