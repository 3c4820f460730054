package demo

import mironor.scanner.docs.mironor_ai.DemoActivity

/**
 * The AI demo screen's close listener of the chat sheet (kind 1): the sheet the screen holds is
 * dismissed and forgotten.
 */
class DemoProvider(
    private val activity: DemoActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.bottomSheet?.dismiss()
        activity.bottomSheet = null
    }
}
