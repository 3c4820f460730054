/*
 * Models chat entries as a sealed pair: a server answer (summary, optional suggested name and key
 * points, playback flag, load state) or a user's question. Each entry gets a random id, but the
 * custom equals and hashCode ignore it and compare content only.
 */
package mironor.scanner.docs.mironor_ai.data.pojo

import androidx.annotation.Keep
import java.util.UUID

@Keep
sealed class ChatMessage {
    /**
     * Generated per instance, so two equal messages still carry different ids.
     */
    val id = UUID.randomUUID().toString()

    @Keep
    data class ServerResponse(
        val summary: String,
        var suggestedName: String?,
        val keyPoints: List<String>?,
        var isPlaying: Boolean = false,
        var state: LoadState = LoadState.LOADING
    ) : ChatMessage() {
        // Key points are compared by count only, and isPlaying is ignored; hashCode leaves out
        // state, which stays consistent because equal objects still match on every hashed field.
        override fun equals(other: Any?): Boolean {
            return other is ServerResponse
                && other.summary == summary
                && other.keyPoints?.size == keyPoints?.size
                && other.suggestedName == suggestedName
                && other.state == state
        }

        override fun hashCode(): Int {
            var result = summary.hashCode()
            result = 31 * result + (suggestedName?.hashCode() ?: 0)
            result = 31 * result + (keyPoints?.size ?: 0)
            return result
        }


        override fun toString(): String {
            return summary
        }
    }

    @Keep
    data class UserQuestion(val question: String) : ChatMessage() {

        override fun equals(other: Any?): Boolean {
            return other is UserQuestion && other.question == question
        }

        override fun hashCode(): Int {
            return question.hashCode()
        }

        override fun toString(): String {
            return question
        }
    }
}
