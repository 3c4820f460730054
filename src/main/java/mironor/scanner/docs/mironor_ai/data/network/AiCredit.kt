/*
 * Pairs a response string with an integer value; @Keep shields the class from code shrinking.
 */
package mironor.scanner.docs.mironor_ai.data.network

import androidx.annotation.Keep

@Keep
data class AiCredit(
    val response: String,
    val value: Int
)
