package app.contacts

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText

/**
 * Asks for the contact number that a payment's data lacks (the plans screen's payment sheet):
 * a dialog with a phone-number field; a number that is not blank goes to [onNumber], a blank one
 * or a cancel sends nothing.
 */
fun Activity.injectContactNumber(onNumber: (String) -> Unit) {
    val input = EditText(this)
    input.inputType = InputType.TYPE_CLASS_PHONE
    input.hint = "Mobile number"
    AlertDialog.Builder(this)
        .setTitle("Enter your mobile number")
        .setView(input)
        .setPositiveButton("Continue") { dialog, _ ->
            val number = input.text.toString().trim()
            dialog.dismiss()
            if (number.isNotBlank()) onNumber(number)
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .show()
}
