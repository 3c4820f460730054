/*
 * A do-nothing no-argument action, offered as two shared preset instances.
 */
package app.auth

class NoOpAction(kind: Int): Function0<Unit> {
    companion object {
        @JvmField
        val UNIT_ACTION = NoOpAction(0)
        @JvmField
        val SECOND_ACTION = NoOpAction(1)
    }
    override fun invoke() {}
}
