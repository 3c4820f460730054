package chat.data

import app.common.ResultFetcher
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.mironor_ai.data.network.MironorAiApi
import retrofit2.Call

/**
 * The assistant's calls (MironorAiApi), each passed through getResult; ChatViewModel builds the
 * calls with ChatRequest, CreditRequest and ConsentRequest.
 */
class ChatRepository(
    @JvmField val api: MironorAiApi
) : ResultFetcher() {

    suspend fun <T> getResult(call: suspend () -> Call<T>): Result<T> = getResult(true, call)
}
