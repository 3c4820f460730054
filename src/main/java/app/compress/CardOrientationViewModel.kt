package app.compress

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlin.coroutines.Continuation

/**
 * The coroutine body of the compress screen's save action (CompressClickHandler kind 1): saves
 * the compressed result (SaveCompressResult). The last constructor argument is the completion of
 * the decompiled form, always null.
 */
class CardOrientationViewModel(
    private val activity: CompressPDFActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveCompressResult(activity).save()
}
