/*
 * Hands the field's current text as a String to a suspending callback.
 */
package ads

import android.widget.EditText

private suspend fun EditText.editTextSuspendAction(function: suspend (param: String) -> Unit) {
    function(this.text.toString())
}
