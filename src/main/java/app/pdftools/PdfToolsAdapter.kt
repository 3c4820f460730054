/*
 * Binds PdfTool entries to views for an AdapterView, in either a grid or a list layout chosen at
 * construction. getCount shows at most three tools until showAll is set. getView inflates a row or
 * reuses one, sets the icon and name by tool code, toggles the crown and badges, and attaches a
 * PdfToolClickListener that carries this adapter, the tool and a layout marker. The country is
 * detected again on every bind, so a country change shows up on the next redraw.
 */
package app.pdftools

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cloud.signin.DateConverter
import app.config.CountryDetector
import utils.hide
import utils.show
import mironor.scanner.docs.pdf.R
import kotlin.math.min
import pdftools.PdfTool
import pdftools.Section

class PdfToolsAdapter(
    private val countryCodeProvider: CountryDetector,
    private val pdfTools: List<PdfTool>,
    @JvmField val itemListener: PdfToolPermissions,
    private val viewType: ToolLayoutType,
) :
    BaseAdapter() {

    private val itemsList = ArrayList<Section>()
    /**
     * Setting showAll does not refresh the view by itself; the new count is only seen after the
     * adapter is told its data changed.
     */
    var showAll = false

    override fun getCount(): Int {
        // With five tools and showAll false this returns min(5, 3) = 3; with two tools it returns
        // 2.
        return if (showAll) pdfTools.size else min(pdfTools.size, 3)
    }

    override fun getItem(position: Int): Any {
        return pdfTools[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val item: PdfTool = pdfTools[position]
        val tv = item.displayName
        when (viewType) {
            ToolLayoutType.GRID -> {
                // A null convertView means no recycled row is available, so a new one is inflated
                // with attachToRoot false; otherwise the old row is reused, which is why every
                // field below is reset explicitly.
                view = if (convertView == null) {
                    val layoutInflater = parent?.context?.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE,
                    ) as LayoutInflater
                    layoutInflater.inflate(R.layout.pdf_tool_single_layout, parent, false)
                } else {
                    convertView
                }

                // requireViewById throws if pdf_tool_single_layout lacks any of these ids.
                val iv: ImageView = view.requireViewById(R.id.iv_pdf)
                val textView: TextView = view.requireViewById(R.id.tv_pdf)
                val llPdf: LinearLayout = view.requireViewById(R.id.ll_pdf_tools)
                val tvTrials = view.requireViewById<TextView>(R.id.tvTrials)
                val llCrown = view.requireViewById<LinearLayout>(R.id.llCrown)

                // The crown shows only for a premium tool when the detected country code is "in";
                // every other case hides it, which also clears a crown left on a recycled cell.
                if (item.isPremium) {
                    if (countryCodeProvider.detectCountry() == "in") {
                        llCrown.visibility = View.VISIBLE
                    } else {
                        llCrown.visibility = View.GONE
                    }
                } else {
                    llCrown.visibility = View.GONE
                }

                val maxTrials = item.maxLimit
                // For example, maxLimit 5 and usage 2 give 3 remaining; a usage of 5 or more gives
                // zero or less.
                val remainingTrials = maxTrials - item.usage

                // Whether the trials label is visible depends only on the country, not on how many
                // trials remain.
                if (countryCodeProvider.detectCountry() == "in") {
                    tvTrials.visibility = View.VISIBLE
                } else {
                    tvTrials.visibility = View.GONE
                }

                // When nothing remains the text is set to empty rather than left alone, so a
                // reused cell never shows another tool's count.
                if (remainingTrials > 0) {
                    tvTrials.text = view.context.getString(R.string.trials_remaining, remainingTrials)
                } else {
                    tvTrials.text = ""
                }

                val toolIconRes = ToolResources.getToolIconRes(item.code)
                iv.setImageResource(toolIconRes)
                textView.text = tv
                // Grid cells pass 1 as the last argument and list rows pass 0, and here the
                // listener sits on the inner container rather than on the whole cell.
                llPdf.setOnClickListener(PdfToolClickListener(this, item, 1))
            }
            ToolLayoutType.LIST -> {
                view = if (convertView == null) {
                    val layoutInflater = parent?.context?.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE,
                    ) as LayoutInflater
                    layoutInflater.inflate(R.layout.pdf_tool_multiple_layout, parent, false)
                } else {
                    convertView
                }

                val view1 = view.requireViewById<View>(R.id.sectionToolDivider)
                val iv = view.requireViewById<ImageView>(R.id.iv_pdf)
                val tvName = view.requireViewById<TextView>(R.id.tv_pdf)
                val tvSubtitle = view.requireViewById<TextView>(R.id.tv_subtitle)
                val llCrown = view.requireViewById<LinearLayout>(R.id.llCrown)
                val toolIconRes = ToolResources.getToolIconRes(item.code)
                iv.setImageResource(toolIconRes)

                if (item.isPremium) {
                    if (countryCodeProvider.detectCountry() == "in") {
                        llCrown.visibility = View.VISIBLE
                    } else {
                        llCrown.visibility = View.GONE
                    }
                } else {
                    llCrown.visibility = View.GONE
                }

                // The badge follows recentlyClicked on every bind, so a reused row never keeps a
                // stale badge.
                view.requireViewById<TextView>(R.id.tvRecentUsed).also { tv ->
                    tv.visibility = if (item.recentlyClicked) View.VISIBLE else View.GONE
                }

                // The last tool in the list gets no divider below it
                if (position == pdfTools.size - 1) {
                    // INVISIBLE rather than GONE keeps the divider's space, so the last row stays
                    // the same height as the others.
                    view1.visibility = View.INVISIBLE
                } else {
                    view1.visibility = View.VISIBLE
                }
                tvName.text = tv
                val description = item.description
                // A tool's own description is used first; when it is null, the text falls back to
                // a string resource looked up by tool code.
                tvSubtitle.text = description
                    ?: view.context.getText(ToolResources.getToolDescriptionRes(item.code))
                view.setOnClickListener(PdfToolClickListener(this, item, 0))
            }
            else -> {
                view = if (convertView == null) {
                    val layoutInflater = parent?.context?.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE,
                    ) as LayoutInflater
                    layoutInflater.inflate(R.layout.pdf_tool_multiple_layout, parent, false)
                } else {
                    convertView
                }
            }
        }
        return view
    }
}
