/*
 * Pairs a link's display text with its URL; toString puts both in single quotes.
 */
package mironor.scanner.docs.auth.data.entities

data class DynamicLink(
    val text: String,
    val url: String
) {
    override fun toString(): String {
        return "DynamicLink(text='$text', url='$url')"
    }
}
