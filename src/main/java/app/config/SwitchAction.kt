package app.config

class SwitchAction(
    val action: () -> Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * p1 is ignored, and any kind other than 0 returns the action's result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // Kind 0 runs the action but discards its result
        0 -> {

            action()

            Unit
        }

        else -> action()
    }
}
