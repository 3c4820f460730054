package app.mironor.ksearch.ocr

import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.config.AnalyticsTracker
import app.folders.dao.SortedFilesDaoImpl
import app.module.DocumentRepository
import java.util.Date
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class OcrHelper(
    private val ocrSaveIndexThisPageUseCase: OcrSaveIndexThisPageUseCase,
    private val documentsRepository: DocumentRepository,
    private val analyticsUtils: AnalyticsTracker
) {

    private val TAG = "OcrHelper"
    private val queue = ConcurrentLinkedDeque<Long>()
    private val isRunning = AtomicBoolean(false)

    private var finishTime : Long = -1

    // drains the queue until it is empty or the finish time has passed; on an exception the loop starts again
    private suspend fun execute() {
        isRunning.set(true)
        var autoRetry = true
        while (autoRetry) {
            try {
                // A finishTime of -1 means no deadline. Once the deadline passes, the loop stops
                // and any remaining ids stay queued for a later call.
                while (queue.isNotEmpty() && (Date().time < finishTime || finishTime == -1L)) {
                    queue.poll()?.let { pageId ->
                        try {
                            ocrSaveIndexThisPageUseCase.execute(pageId)
                        } catch (exception: CancellationException) {
                            // The page cut off by the cancellation goes back to the head of the queue.
                            queue.addFirst(pageId)
                            throw exception
                        }
                    }
                }
                autoRetry = false
            } catch (exception: CancellationException) {
                isRunning.set(false)
                throw exception
            } catch (exception: Exception) {
                analyticsUtils.trackEvent("worker_events", "ocr_worker", "execute|exception thrown ${exception.message}|$exception")
            }
        }
        isRunning.set(false)
        analyticsUtils.trackEvent("worker_events", "ocr_worker", "execute|isRunning = false")
        if (queue.isNotEmpty() && (Date().time < finishTime || finishTime == -1L) && isRunning.compareAndSet(false, true)) {
            execute()
        }
    }

// * FUNCTION(S) THAT YOU CAN CALL FROM OUTSIDE THIS ONCLASS


    // this function runs the ocr on all pages of documentFolder
    fun runOcr(docId: Long?) {
        if (docId == null) return
        // Files with a null id are skipped.
        val pages = (documentsRepository.filesDao as SortedFilesDaoImpl).getFilesByFolderId(docId).mapNotNull { it.id }
        runOcr(pages, true)
    }

    // call this function to start ocr in background
    suspend fun runOcrInBackground(pageIds: List<Long>) {
        analyticsUtils.trackEvent("worker_events", "ocr_worker", "runOcrInBackground")
        queue.addAll(pageIds)
        finishTime = Date().time + (1000 * 60 * 20L) // 20 mins
        if (isRunning.compareAndSet(false, true)) {
            analyticsUtils.trackEvent("worker_events", "ocr_worker", "runOcrInBackground|isRunning=false")
            // Runs in the caller's coroutine, so this suspends until the queue is drained or the
            // deadline passes.
            execute()
        } else {
            analyticsUtils.trackEvent("worker_events", "ocr_worker", "runOcrInBackground|isRunning=true")
        }
    }

    // function is used by runOcr but can also be called directly
    // if (isHighPriority) don't add to end of queue
    // finish time makes sure OCR does not run for too long
    // it is currently set to 20 mins
    fun runOcr(pageIds: List<Long>, isHighPriority: Boolean) {
        // addFirst per id puts the list at the front in reverse order, so [1, 2, 3] runs as 3, 2,
        // 1.
        pageIds.forEach { pageId ->
            if (isHighPriority) queue.addFirst(pageId) else queue.add(pageId)
        }

        isRunning.get()
        // 1000 * 60 * 20 = 1,200,000 ms. Every call resets the deadline to 20 minutes after that
        // call.
        finishTime = Date().time + (1000 * 60 * 20L) // 20 mins
        if (isRunning.compareAndSet(false, true)) {
            GlobalScope.launch(Dispatchers.IO) {
                execute()
            }
        }

    }

    companion object
}
