/*
 * A shared no-op function object that returns Unit.
 */
package app.youtube.player

internal object UnitLambda : () -> Unit {
    override operator fun invoke() = Unit
}
