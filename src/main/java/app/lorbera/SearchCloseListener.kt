/*
 * Puts the PDF title back in the action bar when the search view closes.
 */
package app.lorbera

import android.widget.SearchView
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity

class SearchCloseListener(private val activity: SelectPDFActivity) :
    SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        activity.setActionbarTitle(activity.getString(R.string.title_pdf))
        // Returning false lets SearchView keep its default close behaviour of clearing and
        // dismissing the field.
        return false
    }
}
