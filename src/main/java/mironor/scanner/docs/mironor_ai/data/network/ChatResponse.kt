/*
 * Holds one chat reply: a Bot, the bot and user text, optional questions, a suggested name and a
 * summary. Only userChat is a var, so it alone can change after construction.
 */
package mironor.scanner.docs.mironor_ai.data.network

import androidx.annotation.Keep

@Keep
data class ChatResponse(
    val bot: Bot,
    val botChat: String,
    val questions: List<String>?,
    val suggestedName: String,
    val summary: String,
    var userChat: String
) {
    /**
     * EMPTY is a single shared instance with null Bot fields, null questions and empty strings.
     * Since userChat is mutable, assigning it on EMPTY changes it for every holder; copy() gives
     * an independent instance.
     */
    companion object {
        @JvmField
        val EMPTY = ChatResponse(
            bot = Bot(
                assistId = null,
                fileId = null,
                fileName = null,
                fileType = null,
                origFileName = null,
                pdfPath = null,
                runId = null,
                sessId = null,
                threadId = null,
                vectorStore = null,
            ),
            botChat = "",
            questions = null,
            suggestedName = "",
            summary = "",
            userChat = ""
        )
    }
}
