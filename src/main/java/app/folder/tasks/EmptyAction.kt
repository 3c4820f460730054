package app.folder.tasks

/**
 * No-op callback; kind is accepted but never stored or read.
 */
class EmptyAction(kind: Int) : () -> Unit {

    override fun invoke() {}

    companion object {
        val instance = EmptyAction(0)
        val secondInstance = EmptyAction(1)
        // The callers' names for the two no-op callbacks.
        @JvmField val zeroArg = instance
        @JvmField val oneArg = secondInstance
    }
}
