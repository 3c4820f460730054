/*
 * Starts the PDF tool chosen by itemNum. Apart from the error toast and renewal cases, each choice
 * is logged as a "select_item" event with the tool's name and a source of "scanvault" or "import".
 * Stored-PDF cases open SelectPDFActivity for a result and pass a flag naming the tool. Import
 * cases open the activity's file picker. Two numbers do something else: 6 shows an error toast and
 * 9 opens the plans screen for renewal.
 */
package app.pdftools

import android.content.Intent
import android.os.Bundle
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import mironor.scanner.docs.purchase.ui.PlansActivity

// Most tools come in pairs: pick a stored PDF, or import a file from storage
class ToolActionCallback(private val activity: PDFToolsMenuActivity, private val itemNum: Int) :
    () -> Unit {
    /**
     * Each case only starts a screen and returns at once; nothing here waits for or receives the
     * chosen file.
     */
    override fun invoke() {
        when (itemNum) {
            0 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "addPassword",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                // The selector gets the tool from "flag" and learns from "multiSelect" whether
                // several PDFs may be picked.
                val b = Bundle()
                b.putInt(
                    "flag",
                    2007
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                // Results for this tool come back with request code 200, not with the flag value
                // 2007 as in the other selector cases.
                activity.startActivityForResult(
                    lorbeRaIntent,
                    200
                )
            }
            1 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "addPassword",
                    null,
                    "import"
                )
                // openFilePicker takes no argument, so the import cases differ here only in the
                // analytics label they log.
                activity.openFilePicker()
            }
            2 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "addSignaturePdfTool",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt(
                    "flag",
                    2008
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2008
                )
            }
            3 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "addSignaturePdfTool",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
            4 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "compressPDF",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt(
                    "flag",
                    2009
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2009
                )
            }
            5 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "compressPDF",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
            // This case sends no analytics event and only shows the generic error toast.
            6 -> {
                val string = activity.getString(R.string.toast_something_wrong)
                activity.showToast(string)
            }
            7 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "enhancePdf",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent = Intent(
                    activity,
                    SelectPDFActivity::class.java
                )
                val b = Bundle()
                b.putInt(
                    "flag",
                    2015
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2015
                )
            }
            8 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "enhancePDF",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
            9->{
                // Opens the plans screen with source "renewal", also without an analytics event.
                val intent = Intent(activity, PlansActivity::class.java)
                intent.putExtra("SOURCE", "renewal")
                activity.startActivity(intent)
            }
            10 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "mergePDF",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt(
                    "flag",
                    2000
                )
                // Merge is the only tool whose selector allows picking more than one PDF.
                b.putBoolean("multiSelect", true)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2000
                )
            }
            11 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "mergePDF",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
            12 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "rearrangePDF",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt(
                    "flag",
                    2003
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2003
                )
            }
            13 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "rearrangePDF",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
            14 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "splitPDF",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt(
                    "flag",
                    2001
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2001
                )
            }
            15 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "splitPDF",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
            // Viewing has a stored-PDF case here, while its import case is the else branch below.
            16 -> {
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "viewPDF",
                    null,
                    "scanvault"
                )
                val lorbeRaIntent =
                    Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt(
                    "flag",
                    2006
                )
                b.putBoolean("multiSelect", false)
                lorbeRaIntent.putExtras(b)
                activity.startActivityForResult(
                    lorbeRaIntent,
                    2006
                )
            }
            else -> {
                // Reached by 17 and by every unlisted number, including negatives, so any
                // out-of-range itemNum logs a viewPDF import and opens the picker.
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "viewPDF",
                    null,
                    "import"
                )
                activity.openFilePicker()
            }
        }
    }
}
