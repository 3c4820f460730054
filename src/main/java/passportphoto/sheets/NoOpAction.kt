/*
 * Do-nothing callback whose companion exposes two distinct instances as static fields.
 */
package passportphoto.sheets

class NoOpAction : () -> Unit {
    override fun invoke() {}
    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
        @JvmField
        val ALT_INSTANCE = NoOpAction()
    }
}
