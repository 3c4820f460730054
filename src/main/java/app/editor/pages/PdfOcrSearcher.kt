/*
 * Runs OCR over page images and searches the recognized text for a query, marking where it
 * matches. ocrImageFiles, or the renderAllPages extension, fills ocrTexts and pageIndices together
 * as pages finish, in completion order. After each page it calls search if a query is set. search
 * takes a locked snapshot of both lists, stores match boxes per page in searchResult and notifies
 * the UI on the main thread. reset clears the query and results and raises isCancelled, which
 * makes later searches stop before looking at any page.
 */
package app.editor.pages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.mironor.ksearch.ocr.OCRProcessor
import app.mironor.ksearch.ocr.OcrText
import com.shockwave.pdfium.PdfiumCore
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import mironor.scanner.docs.pdf.data.entities.SearchResult
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PdfOcrSearcher(
    private val scope: CoroutineScope?,
    _ocrProcessor: OCRProcessor,
    context: Context?
) : OcrRecognizer {

    internal val ocrProcessor = _ocrProcessor

    internal var pageSize: PageSize? = null
    internal var pageCount: Int = 0

    internal val pdfiumCore = PdfiumCore(context)
    internal val searchResult = SearchResult()

    /**
     * Holds one OCR result per finished page in completion order, not page order. A page without a
     * bitmap adds null, so the size still reaches pageCount.
     */
    internal val ocrTexts = ConcurrentLinkedQueue<OcrText?>()

    // Page number of each entry in ocrTexts, added together with it under the queue's lock.
    internal val pageIndices = ArrayList<Int>()
    /**
     * Serializes search calls, since each finished page may start a search while another is still
     * running.
     */
    private val searchMutex = Mutex()

    var query = ""
    internal val isCancelled = AtomicBoolean(false)

    var onSearchStarted: (() -> Unit)? = null
    var onSearchFinished: ((Any?) -> Unit)? = null
    var onPageRendered: ((Int) -> Unit)? = null
    @JvmField
    var onTextReady: (() -> Unit)? = null

    fun reset() {
        query = ""
        searchResult.clear()
        // While this flag is set, search returns before looking at any page.
        isCancelled.set(true)
    }

    // Collects the boxes of matching elements; falls back to the line's or block's box.
    internal suspend fun search() = searchMutex.withLock { withContext(Dispatchers.IO) {
        // Zips under the same monitor the writers lock, so the snapshot's two lists have equal
        // length and matching order.
        val pages = synchronized(ocrTexts) { pageIndices.zip(ocrTexts) }
        pages.forEach { (index, ocrText) ->
            if (isCancelled.get()) {
                return@withContext
            }
            // Pages that searchResult already reports are skipped, so the searches started after
            // each new page don't count them again.
            if (searchResult.contains(index)) {
                return@forEach
            }
            // This list covers the whole page, so a line or block fallback applies only while
            // nothing has been collected for this page yet.
            val boundingBoxes = arrayListOf<OcrText.Coordinates>()
            if (ocrText != null && ocrText.createText().contains(query, true)) {
                ocrText.blocks.forEach { block ->
                    if (block.createBlock().contains(query, true)) {
                        block.lines.forEach { line ->
                            if (line.createLine().contains(query, true)) {
                                line.elements.forEach { element ->
                                    if (element.text.contains(query, true)) {
                                        boundingBoxes += element.coordinates
                                        // Each box adds one to the running total: two matching
                                        // elements on a page add 2 and rule out any line or block
                                        // fallback for that page.
                                        searchResult.resultCount++
                                    }
                                }
                                // Reached when this line's text matches but no element collected
                                // so far on this page did.
                                if (boundingBoxes.isEmpty()) {
                                    boundingBoxes += line.coordinates
                                    searchResult.resultCount++
                                }
                            }
                        }
                        if (boundingBoxes.isEmpty()) {
                            boundingBoxes += block.coordinates
                            searchResult.resultCount++
                        }
                    }
                }
            }

            if (boundingBoxes.isNotEmpty()) {
                searchResult.saveBoundingBoxes(index, boundingBoxes)
                withContext(Dispatchers.Main) {
                    onPageRendered?.invoke(index)
                }
            }
        }

        // Reports a finished search only once every page has been queued and nothing matched; when
        // there are matches, no finish callback is sent from here.
        if (ocrTexts.size == pageCount && searchResult.resultCount == 0) {
            withContext(Dispatchers.Main) {
                onSearchFinished?.invoke(query)
            }
        }
    } }

    /**
     * Returns right after starting the work in scope, so callers don't wait for OCR; with a null
     * scope no page is processed.
     */
    suspend fun ocrImageFiles(
        imageFiles: List<String>,
        pageSize: PageSize,
        pageCount: Int
    ) {
        withContext(Dispatchers.Main) {
            onSearchStarted?.invoke()
        }

        this.pageSize = pageSize
        this.pageCount = pageCount

        scope?.launch(Dispatchers.IO) {
            val jobs = mutableListOf<Deferred<Int>>()

            for (i in imageFiles.indices) {
                val job = async(Dispatchers.IO) {
                    val imageFile = imageFiles[i]
                    val scale = 1f

                    // scale is 1, so this only drops any fractional part of the page size.
                    val width = (pageSize.width / scale).toInt()
                    val height = (pageSize.height / scale).toInt()
                    val bitmap: Bitmap? =
                        if (width <= 0 || height <= 0) {
                            null
                        } else {
                            decodeBitmap(imageFile, width, height)
                        }
                    val ocrText = bitmap?.let { ocrProcessor.read(it) }
                    synchronized(ocrTexts) {
                        ocrTexts += ocrText
                        pageIndices += i
                    }
                    // Frees the bitmap's memory once OCR has read it.
                    bitmap?.recycle()

                    // search switches to the IO dispatcher itself; it runs only when a query has
                    // been entered.
                    withContext(Dispatchers.Main) {
                        if (query.isNotBlank()) {
                            search()
                        }
                    }

                    Log.d(TAG, "Captured bitmap for page $i")
                }
                jobs.add(job)

                // Waits in batches: first at i = 0 with a single job, then at each multiple of
                // MAX_NUM_TASKS for the jobs started since the last wait.
                if (i % PdfViewActivity.MAX_NUM_TASKS == 0) {
                    jobs.awaitAll()
                    jobs.clear()
                }
            }
            // Waits for the final, possibly partial, batch.
            jobs.awaitAll()
        }
    }

    // Decodes the image and scales it to the page size when it differs.
    private fun decodeBitmap(path: String, width: Int, height: Int): Bitmap? {
        // decodeFile returns null for an unreadable file, and that null is passed through
        // unscaled.
        val bitmap = BitmapFactory.decodeFile(path, null)
        return if (bitmap != null && (bitmap.width != width || bitmap.height != height)) {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } else {
            bitmap
        }
    }

    companion object {
        internal const val TAG = "PDFView"
    }
}
