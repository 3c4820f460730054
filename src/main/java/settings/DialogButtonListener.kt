package settings

import android.content.DialogInterface
import android.widget.EditText

/**
 * The save button of the settings screen's text dialog: hands the field's text to onSave (kind 0,
 * the watermark text).
 */
class DialogButtonListener(private val kind: Int, private val editText: EditText, private val onSave: (String) -> Any?) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        onSave(editText.text.toString())
    }
}
