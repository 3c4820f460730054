package dialogs

import android.content.DialogInterface

/**
 * The buttons of a dialog; [kind] tells whose, and [target] is what the click acts on:
 * - 4: a confirmation whose answer goes to a result callback (the draw tool's discard dialog;
 *   target is the callback): the positive button reports code 1, any other button 0.
 * (Other callers, e.g. the settings dialog's kind 5, add their kind here.)
 */
class DialogClickListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?, Any?) -> Any?
                callback("", if (which == DialogInterface.BUTTON_POSITIVE) 1 else 0)
            }
        }
    }
}
