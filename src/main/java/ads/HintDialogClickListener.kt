package ads

import android.content.DialogInterface
import android.widget.EditText

/**
 * The Save button of ShareDialogs.showHintInputDialog (kind 0), read like the other input
 * dialogs' OK (RenameDialogClickListener): a blank field runs [onClear], any other text goes to
 * [onUpdateSuccess].
 */
class HintDialogClickListener(
    private val input: EditText,
    private val onClear: () -> Unit,
    private val onUpdateSuccess: (String) -> Any?,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val text = input.text.toString()
        if (text.isBlank()) {
            onClear.invoke()
        } else {
            onUpdateSuccess.invoke(text)
        }
    }
}
