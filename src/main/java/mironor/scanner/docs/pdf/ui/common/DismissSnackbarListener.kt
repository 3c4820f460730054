/*
 * Click listener that dismisses whichever Snackbar the shared reference holds at click time, and
 * does nothing while the reference is empty.
 */
package mironor.scanner.docs.pdf.ui.common

import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class DismissSnackbarListener(private val snackbarRef: Ref.ObjectRef<Snackbar?>): View.OnClickListener {
    override fun onClick(v: View?) {
        snackbarRef.element?.dismiss()
    }
}
