package chat.data

import mironor.scanner.docs.core.data.entities.BooleanResponse
import retrofit2.Call

/** Records the user's AI consent with the server (ConsentCoroutine). */
class ConsentRequest(
    private val repository: ChatRepository,
    private val consent: Boolean
) : suspend () -> Call<BooleanResponse?> {
    override suspend fun invoke(): Call<BooleanResponse?> = repository.api.userConsent(consent)
}
