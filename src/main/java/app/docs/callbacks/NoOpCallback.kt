package app.docs.callbacks

/** Callback that ignores the index and name it receives. */
object NoOpCallback : (Int, String) -> Unit {
    /**
     * Does nothing, for callers that must supply an (Int, String) callback.
     */
    override fun invoke(p1: Int, p2: String) {}
}
