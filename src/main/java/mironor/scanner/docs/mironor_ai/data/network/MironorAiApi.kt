/*
 * Declares Retrofit endpoints for AI credits, chat, file summaries and the user's AI consent; each
 * returns an unexecuted Call that the caller must execute or enqueue.
 */
package mironor.scanner.docs.mironor_ai.data.network

import mironor.scanner.docs.core.data.entities.BooleanResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MironorAiApi {
    @GET("/v0/ai-credits")
    fun getAiCredits(): Call<AiCredit?>

    @POST("/v0/chat")
    fun ask(
        @Body data: ChatResponse?
    ): Call<ChatResponse?>

    /**
     * Takes and returns the same body types as ask; only the path differs.
     */
    @POST("/v0/chat-response")
    fun chatResponse(
        @Body data: ChatResponse?
    ): Call<ChatResponse?>

    @GET("/v0/summarize")
    fun summarize(
      @Query("fileName") documentName: String
    ): Call<ChatResponse?>

    @GET("/v0/useraiconsent")
    fun userConsent(
       @Query("aiconsent") consent: Boolean
    ): Call<BooleanResponse?>
}
