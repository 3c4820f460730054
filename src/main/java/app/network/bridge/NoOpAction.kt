package app.network.bridge

/**
 * One shared stateless instance for callers needing a () -> Unit that does nothing.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
