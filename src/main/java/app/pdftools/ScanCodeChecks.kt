package app.pdftools

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pdftools.PdfToolType

/**
 * Whether the PDF tool may be used now (its limit checked on the IO dispatcher), as the
 * completion actions and the landing screen ask it: ScanCodeTracker.fetchForCode.
 */
suspend fun ScanCodeTracker.checkCode(code: PdfToolType): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { ScanCodeTracker.fetchForCode(this, code, it) } as Boolean
