/*
 * Runs the card-loading use case for one key and name, then calls onSuccess if the result status
 * is SUCCESS, otherwise onError.
 */
package app.docs.callbacks

import Fb.LoadCardRequest
import Fb.LoadCardUseCase
import document.model.Result2
import document.model.ResultStatus

class OperationResultHandler(
    private val repository: LoadCardUseCase,
    private val key:  String,
    private val name: String,
    private val onSuccess: () -> Unit,
    private val onError: (Error?, String?) -> Unit
) {
    suspend fun run() {
        val result: Result2 = repository(LoadCardRequest(repository, key, name))

        if (result.status == ResultStatus.SUCCESS) {
            onSuccess()
        } else {
            // The Error argument is null here, so the result's message carries the only failure
            // detail.
            onError(null, result.message)
        }
    }
}
