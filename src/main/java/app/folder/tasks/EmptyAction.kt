package app.folder.tasks

/**
 * No-op callback; kind is accepted but never stored or read.
 */
class EmptyAction(kind: Int) : () -> Unit {

    override fun invoke() {}

    companion object {
        val instance = EmptyAction(0)
        val secondInstance = EmptyAction(1)
    }
}
