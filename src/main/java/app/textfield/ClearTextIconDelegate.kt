package app.textfield

import android.widget.EditText

/**
 * A text field's clear-text end icon: its click empties [editText], then [refreshState] updates
 * the icon (ViewClickDispatcher kind 6).
 */
interface ClearTextIconDelegate {
    val editText: EditText

    fun refreshState()
}
