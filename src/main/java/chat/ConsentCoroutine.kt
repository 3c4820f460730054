/*
 * Records the user's chat consent with the repository while the consent sheet shows loading. On a
 * "SUCCESS" response it starts a chat session on the IO dispatcher, calls consentCallback with
 * true, sets consentGiven and posts GOOD_TO_GO. Any other response, including null data, posts the
 * consent sheet's error state with errorMessage.
 */
package chat

import app.assistant.ChatEligibility
import app.assistant.LoadingState
import app.assistant.SheetType
import chat.data.ConsentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConsentCoroutine internal constructor(
    private val vm: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.optionsState.postValue(LoadingState(SheetType.CONSENT, true, null))
        val result = vm.repository.getResult(call = ConsentRequest(vm.repository, true))
        val isSuccess = "SUCCESS" == result.data?.response
        if (isSuccess) {
            vm.scope.launch(Dispatchers.IO, block = StartChatSessionCoroutine(vm))
            vm.consentCallback(true)
            vm.consentGiven = true
            vm.statusState.postValue(ChatEligibility.GOOD_TO_GO)
        } else {
            vm.optionsState.postValue(LoadingState(SheetType.CONSENT, false, vm.errorMessage))
        }
    }
}
