package app.pdftools

import kotlinx.coroutines.CoroutineScope
import pdftools.PdfToolType
import kotlin.coroutines.Continuation
// pdfToolLimitCheck, pdfToolUsageRecord: PdfToolLimitCheckCoroutine.kt, PdfToolUsageRecordCoroutine.kt.

// The coroutine bodies of ScanCodeTracker (the screens' PDF tool limit helper). The last
// constructor argument is the completion of the decompiled form, always null.

/** Whether [code] may be used now (pdfToolLimitCheck; it shows sign-in or the upsell when not). */
class ScanCodeFetchCoroutine(
    private val tracker: ScanCodeTracker,
    private val code: PdfToolType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = pdfToolLimitCheck(tracker, code)
}

/** Records one use of [code] (pdfToolUsageRecord); [firstUse] also logs the tool-used event. */
class ScanCodeTrackerCoroutine(
    private val firstUse: Boolean,
    private val tracker: ScanCodeTracker,
    private val code: PdfToolType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pdfToolUsageRecord(tracker, code, firstUse)
}
