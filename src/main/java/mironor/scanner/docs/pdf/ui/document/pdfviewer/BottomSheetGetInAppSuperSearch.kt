/*
 * Bottom sheet with two actions: the primary button runs the proceed callback and the cancel icon
 * dismisses the sheet. Build it through show(), which calls initialize before showing;
 * constructing and showing it directly leaves it without content. The companion's JvmStatic
 * functions perform the same two actions on a given sheet.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R

class BottomSheetGetInAppSuperSearch(
    activity: BaseActivity,
    private val proceed: () -> Unit,
) : BottomSheetDialog(activity, R.style.BottomSheetTheme) {

    private fun initialize() {
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_get_in_app_super_search, null)
        setContentView(view)

        with(view) {
            // Either !! throws if the layout lacks that id. The primary button does not close the
            // sheet itself; it stays open after proceed runs.
            findViewById<View>(R.id.primary_btn)!!.setOnClickListener { proceed() }
            findViewById<View>(R.id.ivCancel)!!.setOnClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * initialize runs inside apply, so the content and listeners are in place before the
         * dialog appears.
         */
        fun show(activity: BaseActivity, payClicked: () -> Unit) = BottomSheetGetInAppSuperSearch(activity, payClicked).apply { initialize() }.show()

        /** The primary button's click (BottomSheetSearchClickListener 0): proceed. */
        @JvmStatic
        fun onFirstViewClick(sheet: BottomSheetGetInAppSuperSearch, view: View?) = sheet.proceed()

        /** The other button's click (BottomSheetSearchClickListener 1): dismiss. */
        @JvmStatic
        fun onSecondViewClick(sheet: BottomSheetGetInAppSuperSearch, view: View?) = sheet.dismiss()
    }
}
