/*
 * Fills up to three fixed tool cards in a bottom sheet from a tool list that is built on the IO
 * dispatcher. The function then resumes in the caller's context before any view is touched. Each
 * card gets the tool's icon from its code, its display name, a pro tag shown only for premium
 * tools, and a click listener built from the sheet, the tool and a per-card number.
 */
package app.sheets

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mironor.scanner.docs.pdf.R
import app.pdftools.FilterEnabledToolsLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.plan2.PdfLimitRecord

/**
 * Loads the tool list through the view model in the background, then fills the three
 * tool card slots inside [root].
 */
internal suspend fun PdfToolBottomSheet.loadToolCards(root: View) {
    val viewModel = this.viewModel
    // withContext suspends until the list is ready, and the views below are set in the caller's
    // context, so the caller must be on the main thread.
    val tools = withContext(Dispatchers.IO, FilterEnabledToolsLambda(viewModel, null) as suspend CoroutineScope.() -> List<PdfLimitRecord>)
    // An empty list returns here. With one or two tools, the cards without a tool are left
    // unfilled.
    if (tools.isEmpty()) return

    PdfToolBottomSheet.NO_VALUE

    // card 0
    run {
        val tool      = tools[0]

        // Every lookup is forced non-null, so root must contain all four ids of a card or an
        // exception is thrown.
        val cardLayout = root.findViewById<LinearLayout>(R.id.cardPdfToMail)!!
        val iconView   = root.findViewById<ImageView>(R.id.icPdfToMail)!!
        val titleView  = root.findViewById<TextView>(R.id.tvPdfToMail)!!
        val proTag     = root.findViewById<ImageView>(R.id.imgForProTagPdfToEmail)!!

        iconView.setImageResource(PdfToolBottomSheet.getPdfToolIcon(tool.code))
        titleView.text = tool.displayName
        if (tool.isPremium) {
            proTag.visibility = View.VISIBLE
        } else {
            proTag.visibility = View.GONE
        }
        // Card 0 passes 2, card 1 passes 1 and card 2 passes 0, so the number runs opposite to the
        // card's position.
        cardLayout.setOnClickListener(PdfToolClickListener(this, tool, 2))
    }

    // card 1
    run {
        // A missing second tool returns from the whole function, not only from this block, so card
        // 2 is skipped as well.
        val tool      = tools.getOrNull(1) ?: return

        val cardLayout = root.findViewById<LinearLayout>(R.id.cardXLS)!!
        val iconView   = root.findViewById<ImageView>(R.id.ic_XLS)!!
        val titleView  = root.findViewById<TextView>(R.id.tvXLS)!!
        val proTag     = root.findViewById<ImageView>(R.id.imgForProTagXLS)!!

        iconView.setImageResource(PdfToolBottomSheet.getPdfToolIcon(tool.code))
        titleView.text = tool.displayName
        if (tool.isPremium) {
            proTag.visibility = View.VISIBLE
        } else {
            proTag.visibility = View.GONE
        }
        cardLayout.setOnClickListener(PdfToolClickListener(this, tool, 1))
    }

    // card 2
    run {
        val tool      = tools.getOrNull(2) ?: return

        val cardLayout = root.findViewById<LinearLayout>(R.id.cardPLTX)!!
        val iconView   = root.findViewById<ImageView>(R.id.ic_PLTX)!!
        val titleView  = root.findViewById<TextView>(R.id.tvPLTX)!!
        val proTag     = root.findViewById<ImageView>(R.id.imgForProTagPLTX)!!

        iconView.setImageResource(PdfToolBottomSheet.getPdfToolIcon(tool.code))
        titleView.text = tool.displayName
        if (tool.isPremium) {
            proTag.visibility = View.VISIBLE
        } else {
            proTag.visibility = View.GONE
        }
        cardLayout.setOnClickListener(PdfToolClickListener(this, tool, 0))
    }
}
