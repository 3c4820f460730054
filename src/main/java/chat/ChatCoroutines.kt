package chat

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage
import mironor.scanner.docs.mironor_ai.data.pojo.LoadState

// The assistant's calls that ChatViewModel, StartChatCoroutine and ConsentCoroutine launch on
// Dispatchers.IO; the chat list is therefore published with postValue.

/**
 * Starts a chat on the current document: the list shows one response that is loading, the credits
 * are fetched, then the document is summarized (StartDocumentCoroutine).
 */
internal class StartChatSessionCoroutine internal constructor(
    private val vm: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.chatMessages.postValue(listOf(ChatMessage.ServerResponse("", null, null)))
        vm.creditState.postValue(vm.fetchCredit())
        val docName = vm.document.value?.folder?.name ?: return
        StartDocumentCoroutine(vm, docName).invoke(scope)
    }
}

/**
 * Asks the assistant to summarize the document [docName]: the answer (summary, suggested name and
 * key questions) becomes the chat's first response, or a failed response when the call fails.
 */
internal class StartDocumentCoroutine internal constructor(
    private val vm: ChatViewModel,
    private val docName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = vm.repository.getResult(call = suspend { vm.repository.api.summarize(docName) })
        val data = result.data
        if (result.status == Result.Status.SUCCESS && data != null) {
            vm.lastResponse = data
            vm.chatMessages.postValue(
                listOf(ChatMessage.ServerResponse(data.summary, data.suggestedName, data.questions, state = LoadState.COMPLETE))
            )
        } else {
            vm.chatMessages.postValue(listOf(ChatMessage.ServerResponse("", null, null, state = LoadState.ERROR)))
        }
    }
}

/**
 * Sends [question] with the last response; the answer replaces the loading response that
 * askQuestion put at the end of the list (or marks it failed).
 */
internal class SendQuestionCoroutine internal constructor(
    private val vm: ChatViewModel,
    private val question: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = vm.lastResponse.copy(userChat = question)
        val result = vm.repository.getResult(call = suspend { vm.repository.api.ask(request) })
        val data = result.data
        val answer = if (result.status == Result.Status.SUCCESS && data != null) {
            vm.lastResponse = data
            ChatMessage.ServerResponse(data.botChat, data.suggestedName, data.questions, state = LoadState.COMPLETE)
        } else {
            ChatMessage.ServerResponse("", null, null, state = LoadState.ERROR)
        }
        val messages = ArrayList(vm.chatMessages.value ?: emptyList())
        if (messages.isNotEmpty() && messages.last() is ChatMessage.ServerResponse) {
            messages[messages.size - 1] = answer
        } else {
            messages.add(answer)
        }
        vm.chatMessages.postValue(messages)
    }
}
