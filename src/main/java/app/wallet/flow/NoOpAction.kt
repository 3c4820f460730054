/*
 * A shared zero-argument function object whose invoke does nothing.
 */
package app.wallet.flow

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
