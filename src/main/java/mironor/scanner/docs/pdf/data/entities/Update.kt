/*
 * Three optional texts plus a required cancellable flag; toString prints each field as a
 * name-value pair.
 */
package mironor.scanner.docs.pdf.data.entities

data class Update(
    val title: String? = null,
    val text: String? = null,
    val btnText: String? = null,
    val cancellable: Boolean
) {
    override fun toString(): String {
        return "title - $title, text - $text, " +
                "btnText - $btnText, cancellable - $cancellable"
    }
}
