package mironor.scanner.docs.pdf.ui.pdftools

import android.view.View
import com.google.android.material.snackbar.Snackbar
import q0.r.b.i

/**
 * g is assigned after construction, so a click before that does nothing.
 */
class SnackbarDismissListener(val snackbarDismissListener: i<Snackbar>) : View.OnClickListener {
    override fun onClick(view: View) {
        // 3: dismissed manually
        snackbarDismissListener.g?.b(3)
    }
}
