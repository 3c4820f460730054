package app.docs.callbacks

import app.usecases.LoadCardUseCase
import document.model.ResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The page screen's card check before a retake, for an app outside PdfManager's allowed packages
 * (PageClickListener, in GlobalScope): the use case runs with PdfManager's paths (the screen has
 * just cleared them) and [request] pages (one, the page shown, when none is given); a SUCCESS runs
 * [onLoaded] (the retake), anything else hands the page count and the message to [onError].
 */
class ActionLaunchCoroutine(
    private val useCase: LoadCardUseCase,
    private val request: Int?,
    private val extra: Any?,
    private val onLoaded: Function0<*>,
    private val onError: Function2<*, *, *>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = request ?: 1
        val result = useCase(PdfManager.tempPath ?: "", PdfManager.exportPath ?: "", PdfManager.saveFolder ?: "", pages)
        if (result.status == ResultStatus.SUCCESS) {
            onLoaded.invoke()
        } else {
            (onError as (Int, String) -> Unit)(pages, result.message ?: "")
        }
    }
}
