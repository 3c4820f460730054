/*
 * On click, dismisses whatever Snackbar the shared reference holds at that moment, so the
 * reference can be filled later; null does nothing.
 */
package mironor.scanner.docs.pdf.ui.pdftools

import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class SnackbarDismissListener(val snackbarDismissListener: Ref.ObjectRef<Snackbar>) : View.OnClickListener {
    override fun onClick(view: View) {
        // 3: dismissed manually
        snackbarDismissListener.element?.dismiss()
    }
}
