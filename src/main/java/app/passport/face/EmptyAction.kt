/*
 * Singleton no-argument callback whose invocation does nothing, usable as a placeholder action.
 */
package app.passport.face

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
