package common

import android.view.ViewTreeObserver
import android.widget.EditText
import focus.EditTextFocusRunnable

/**
 * Waits for the text field's window to get focus, then, once only, brings up the keyboard for the
 * field if it is focused (the settings screen's text dialog, whose window is not focused yet when
 * it is built).
 */
class EditTextFocusListener(private val kind: Int, private val editText: EditText) :
    ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) return
        if (editText.isFocused) {
            editText.post(EditTextFocusRunnable(kind, editText))
        }
        editText.viewTreeObserver.removeOnWindowFocusChangeListener(this)
    }
}
