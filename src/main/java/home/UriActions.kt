package home

import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.docs.callbacks.PdfManager
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * The check of a PDF that comes to the home screen to be imported (HomeActivity.checkCloudBackupStatus,
 * run on IO): the PDF is accepted as it is when it opens without a password.
 */
fun CheckUriAction(uri: Uri, activity: HomeActivity): Boolean {
    return !PdfManager.getInstance().isPasswordProtected(activity, uri)
}

/**
 * An accepted PDF is queued for import as a one-element batch with an empty password, into no
 * folder (-666).
 */
fun UriAcceptedAction(uri: Uri, activity: HomeActivity) {
    activity.enqueueImportPdf(arrayOf(uri.toString()), arrayOf(""), -666L)
}

/**
 * A password-protected PDF: the user is asked for its password, and the PDF is queued for import
 * with it. Cancelling imports nothing.
 */
fun UriRejectedAction(uri: Uri, activity: HomeActivity) {
    val passwordField = EditText(activity)
    AlertDialog.Builder(activity)
        .setTitle(R.string.enter_password)
        .setView(passwordField)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            activity.enqueueImportPdf(arrayOf(uri.toString()), arrayOf(passwordField.text.toString()), -666L)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
