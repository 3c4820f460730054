/*
 * Gates opening a PDF tool. The limit check runs on IO and a denied tool stops there. An allowed
 * tool opens directly unless the subscription has showAds set and topPlan unset. In that case it
 * builds a bottom sheet from the prompt layout, with openPdfTool passed in as a callback, and
 * shows it instead.
 */
package app.pdftools

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.PromptDialogBinding
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import pdftools.PdfToolType
// pdfToolLimitCheck is in PdfToolLimitCheckCoroutine.kt.

suspend fun pdfToolsPrompt(activity: PDFToolsMenuActivity, toolType: PdfToolType) {
    // A denied tool returns here without opening anything.
    // The limit is read from the database, so the check runs off the main thread.
    val allowed = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { pdfToolLimitCheck(activity.pdfToolsLimitUtil, toolType) }
    if (!allowed) {
        return
    }
    val promptSeen = activity.viewModel.loadSubscription().showAds
    if (!promptSeen) {
        activity.openPdfTool(toolType)
        return
    }
    val refreshDocs = activity.viewModel.loadSubscription().topPlan
    if (refreshDocs) {
        activity.openPdfTool(toolType)
    } else {
        // The sheet gets two callbacks: a ToolActionCallback with code 9 and a lambda that opens
        // this tool.
        val refreshCallback = ToolActionCallback(activity, 9)
        val openDocCallback = { activity.openPdfTool(toolType) }
        val options = OptionsBottomSheet(
            activity,
            refreshCallback,
            openDocCallback
        )
        // It is inflated with a null parent, so the root's layout params from the XML are not
        // applied. The root must be a LinearLayout for the cast below.
        val view = LayoutInflater.from(options.context).inflate(R.layout.prompt_dialog, null, false)
        val layout = view as LinearLayout

        // Every view of the layout has to be present before the sheet is bound.
        fun requireChild(id: Int): View =
            view.findViewById<View>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the resource name if the view is absent, so a mismatched layout
        // fails here, not later.
        val firstButton = requireChild(R.id.btnCancel) as Button
        val secondButton = requireChild(R.id.btnPurchase) as Button
        val firstText = requireChild(R.id.tv_heading) as TextView
        val secondText = requireChild(R.id.tvMessage) as TextView
        options.binding = PromptDialogBinding(layout, firstButton, secondButton, firstText, secondText)
        options.setContentView(layout)
        // The binding must be assigned first or the !! throws. btnPurchase gets listener code 0
        // and btnCancel code 1.
        options.binding!!.secondButton.setOnClickListener(DialogClickListener(options, 0))
        options.binding!!.firstButton.setOnClickListener(DialogClickListener(options, 1))
        options.show()
    }
}
