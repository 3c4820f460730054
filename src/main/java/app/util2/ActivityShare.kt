package app.util2

import android.app.Activity
import android.widget.Toast
import ads.ShareDialogs

/** Shares the PDFs at [paths] from this screen (ShareDialogs.sharePdfFiles: one stream, or a list). */
fun Activity.shareMultiplePDF(paths: Array<String>) {
    ShareDialogs.sharePdfFiles(ArrayList(paths.toList()), null, this)
}

/** A short toast with [text] over this screen, for the caller to show. */
fun Activity.showToast(text: String): Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
