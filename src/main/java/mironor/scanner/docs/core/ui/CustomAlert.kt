package mironor.scanner.docs.core.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's dialog of its own layout: create() builds an AlertDialog showing the given layout
 * (with the title and message, where they are not empty), show() shows it and returns it, so that
 * the caller can look up the layout's views and dismiss it.
 */
class CustomAlert(private val context: Context) {

    private var dialog: AlertDialog? = null

    fun create(title: String, message: String, layoutId: Int): CustomAlert {
        val builder = AlertDialog.Builder(context).setView(layoutId)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        if (message.isNotEmpty()) {
            builder.setMessage(message)
        }
        dialog = builder.create()
        return this
    }

    fun show(isCancellable: Boolean = true): AlertDialog {
        val alert = dialog ?: AlertDialog.Builder(context).create().also { dialog = it }
        alert.setCancelable(isCancellable)
        alert.show()
        return alert
    }
}
