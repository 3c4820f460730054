/*
 * A zero-argument function whose invocation does nothing and returns Unit.
 */
package app.pdftools

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
