/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package app.imageview

/**
 * No-op.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
