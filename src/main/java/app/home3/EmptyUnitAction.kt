/*
 * A no-op () -> Unit callback for places that require one.
 */
package app.home3

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
