package focus

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Brings up the keyboard for a text field that has focus (the settings screen's text dialog posts
 * it once the field is focused and its window has focus). The kind tells the posting site apart.
 */
class EditTextFocusRunnable(private val kind: Int, private val editText: EditText) : Runnable {

    override fun run() {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
