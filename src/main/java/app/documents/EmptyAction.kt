/*
 * Supplies a callback that does nothing wherever a no-argument action is required.
 */
package app.documents

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
