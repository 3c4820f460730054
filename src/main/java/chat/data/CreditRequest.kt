package chat.data

import mironor.scanner.docs.mironor_ai.data.network.AiCredit
import retrofit2.Call

/** Asks for the user's remaining AI credits (ChatViewModel.fetchCredit). */
class CreditRequest(
    private val repository: ChatRepository
) : suspend () -> Call<AiCredit?> {
    override suspend fun invoke(): Call<AiCredit?> = repository.api.getAiCredits()
}
