/*
 * Describes an update prompt with optional texts; only cancellable must be passed.
 */
package mironor.scanner.docs.auth.data.entities

data class Update(
    val title: String? = null,
    val text: String? = null,
    val btnText: String? = null,
    val cancellable: Boolean
) {
    /**
     * Null fields print as the word null.
     */
    override fun toString(): String {
        return "title - $title, text - $text, btnText - $btnText, cancellable - $cancellable"
    }
}
