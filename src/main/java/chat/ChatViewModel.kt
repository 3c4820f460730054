/*
 * Holds the chat sheet's state as LiveData and makes the chat, credit and question requests
 * through the repository. Separate coroutine classes in this package do consent, session start and
 * question sending, each taking this view model and writing its fields. Several members are
 * aliases under the names the screens read. askQuestion updates the message list on the caller's
 * thread and then launches the send on the IO dispatcher.
 */
package chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assistant.ChatEligibility
import app.assistant.LoadingState
import app.assistant.SheetType
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.folder.cache.CachedFolder
import chat.data.ChatRepository
import chat.data.ChatRequest
import chat.data.CreditRequest
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.mironor_ai.data.network.ChatResponse
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatViewModel(
    val sharedPrefs: PrefsStore,
    @JvmField
    val repository: ChatRepository,
    @JvmField
    val scope: CoroutineScope,
    document: MutableLiveData<CachedFolder?>,
    val consentChecker: suspend () -> Boolean,
    val consentCallback: (Boolean) -> Unit,
    val settings: AnalyticsTracker
) {
    /**
     * ConsentCoroutine and StartChatCoroutine set this; once true, StartChatCoroutine no longer
     * calls consentChecker.
     */
    var consentGiven = false

    // The chat's scope as a field, under the name the document screen's chat start reads (Java).
    @JvmField val chatScope: CoroutineScope = scope
    val document: LiveData<CachedFolder?> = document
    val chatMessages = MutableLiveData<List<ChatMessage>>()

    @JvmField
    var lastResponse: ChatResponse = ChatResponse.EMPTY
    val optionsState: MutableLiveData<LoadingState> = MutableLiveData<LoadingState>()

    // The document screen's names for the chat sheet's inputs: the sheets' loading state and the chat's messages.
    val loading: LiveData<LoadingState> get() = optionsState
    val chatList: LiveData<List<ChatMessage>> get() = chatMessages
    val statusState = MutableLiveData<ChatEligibility>()
    /** statusState under the name the AI demo screen observes. */
    val status: LiveData<ChatEligibility> get() = statusState
    val creditState = MutableLiveData<Int?>()
    val errorMessage = "Something went wrong, please check internet connection"
    val maxCount = 10

    /**
     * The result comes from the code being 200, apart from status: lastResponse changes only on
     * SUCCESS with non-null data, so a 200 with null data returns true and keeps the old response.
     */
    suspend fun refreshChatResponse(): Boolean {
        val result = repository.getResult(call = ChatRequest(repository, lastResponse))
        if (result.status == Result.Status.SUCCESS) {
            val data = result.data
            if (data != null) {
                lastResponse = data
            }
        }
        return result.code == 200
    }

    /**
     * Returns -1 on null data or failure; only a non-success status also posts a CHAT_OPTIONS
     * state that is not loading and carries errorMessage.
     */
    suspend fun fetchCredit(): Int {
        var credit = -1
        val result = repository.getResult(call = CreditRequest(repository))
        if (result.status == Result.Status.SUCCESS) {
            val data = result.data
            credit = if (data != null) data.value else -1
        } else {
            optionsState.postValue(LoadingState(SheetType.CHAT_OPTIONS, false, errorMessage))
        }
        return credit
    }

    // askQuestion under the name the document screen's chat callback uses.
    fun sendQuery(question: String, isRetry: Boolean) = askQuestion(question, isRetry)

    /**
     * Unless retrying, chatMessages must already hold a list or this throws; a retry leaves the
     * list as it is and only sends again.
     */
    fun askQuestion(question: String, isRetry: Boolean) {
        if (!isRetry) {
            val messages = chatMessages.getValue()
            if (messages == null) {
                throw RuntimeException("Chat list cannot be NULL")
            }
            // A copy is changed and set back with setValue, so this path must run on the main
            // thread.
            val newList = ArrayList(messages)
            newList.add(ChatMessage.UserQuestion(question))
            // An empty server reply follows each new question, so [] becomes [UserQuestion(q),
            // ServerResponse("", null, null)].
            newList.add(ChatMessage.ServerResponse("", null, null))
            chatMessages.setValue(newList)
        }
        scope.launch(Dispatchers.IO, block = SendQuestionCoroutine(this, question))
    }

    /**
     * Only launches StartDocumentCoroutine on the IO dispatcher, with no local state changed
     * first.
     */
    fun askAboutDocument(docName: String) {
        scope.launch(
            Dispatchers.IO, block = StartDocumentCoroutine(this, docName)
        )
    }
}
