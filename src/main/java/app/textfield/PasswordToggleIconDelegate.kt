package app.textfield

import android.widget.EditText

/**
 * A password field's show/hide end icon: its click switches [editText] between masked and plain
 * text, keeping the cursor, then [refreshState] updates the icon (ViewClickDispatcher kind 8).
 */
interface PasswordToggleIconDelegate {
    val editText: EditText

    fun refreshState()
}
