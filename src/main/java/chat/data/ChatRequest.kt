package chat.data

import mironor.scanner.docs.mironor_ai.data.network.ChatResponse
import retrofit2.Call

/** Sends the last chat response back for the next one (ChatViewModel.refreshChatResponse). */
class ChatRequest(
    private val repository: ChatRepository,
    private val lastResponse: ChatResponse?
) : suspend () -> Call<ChatResponse?> {
    override suspend fun invoke(): Call<ChatResponse?> = repository.api.chatResponse(lastResponse)
}
