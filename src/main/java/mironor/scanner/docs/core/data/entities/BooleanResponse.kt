/*
 * Pairs a response string with an exists flag, and toString prints both fields.
 */
package mironor.scanner.docs.core.data.entities

class BooleanResponse(
    val response: String, val exists: Boolean
) {
    override fun toString(): String {
        return "response: ${response}, exists: ${exists}"
    }
}
