package helpers

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog with one button (the "fill the name" notice of the file view): the button runs
 * the listener with its view and closes the dialog.
 */
fun showAlert(context: Context, message: String, buttonText: String, listener: View.OnClickListener?): AlertDialog {
    val dialog = AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText, null).create()
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { view ->
            listener?.onClick(view)
            dialog.dismiss()
        }
    }
    dialog.show()
    return dialog
}
