/*
 * Restores the tools screen when the search view closes: the menu item reappears, the search
 * results are hidden and the title is reset to the PDF tools string.
 */
package app.pdftools

import android.view.MenuItem
import android.view.View
import android.widget.SearchView
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

class SearchCloseListener(private val menuItem: MenuItem?, private val activity: PDFToolsMenuActivity) :
    SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        menuItem?.isVisible = true
        activity.binding.searchResultsView.visibility = View.GONE
        activity.setActionbarTitle(activity.getString(mironor.scanner.docs.pdf.R.string.pdf_tools))
        // Returning false lets SearchView go on with its default clearing and collapsing.
        return false
    }
}
