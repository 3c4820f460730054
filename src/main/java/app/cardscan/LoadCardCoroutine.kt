/*
 * Runs the card-loading use case on PdfManager's paths, then sends SUCCESS to onLoaded and any
 * other status to onError with the result's message.
 */
package app.cardscan

import app.docs.callbacks.PdfManager
import document.model.ResultStatus
import app.usecases.LoadCardUseCase

suspend fun loadCard(
    useCase: LoadCardUseCase,
    request: Int,
    onLoaded: () -> Unit,
    onError: (Any?, String?) -> Unit
) {
    // Each !! throws if that PdfManager path is still null.
    val result = useCase(
        PdfManager.tempPath!!,
        PdfManager.exportPath!!,
        PdfManager.saveFolder!!,
        request
    )
    when (result.status) {
        ResultStatus.SUCCESS -> onLoaded()
        else -> onError(null, result.message)
    }
}
