/*
 * A no-argument callback that does nothing, usable wherever a () -> Unit is required.
 */
package fileview.actions

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
