/*
 * Shows a search-result position such as "3 of 10" or "3-5 of 10" between two arrow buttons, and
 * greys out each arrow when no move that way is possible. update derives the shown range from a
 * SearchResult: all hits on the current page, numbered after the hits on earlier pages, plus the
 * total. Arrow clicks only refresh the text and buttons and call the listener registered for that
 * direction. The counters themselves change only through update or setNoResultsFound.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import mironor.scanner.docs.pdf.data.entities.SearchResult
import mironor.scanner.docs.pdf.R

class ResultCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * 1-based range of result numbers shown for the current page, plus the total; all start at 1,
     * so the initial text reads "1 of 1".
     */
    private var firstItem = 1
    private var lastItem = 1
    private var totalItems = 1
    private lateinit var tvPageInfo: TextView
    private lateinit var btnBackward: ImageView
    private lateinit var btnForward: ImageView
    private var backListener: (() -> Unit)? = null
    private var forwardListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.result_counter, this, true)
        btnForward = findViewById<ImageView>(R.id.btnForward)!!
        btnBackward = findViewById<ImageView>(R.id.btnBackward)!!
        tvPageInfo = findViewById<TextView>(R.id.tvPageInfo)!!
        updatePageInfo()
        btnBackward.setOnClickListener { onBackClick(it) }
        btnForward.setOnClickListener { onForwardClick(it) }
    }

    /**
     * The listener is called only while firstItem > 1, so clicks with the range already at result
     * 1 never reach it.
     */
    private fun onBackClick(view: View) {
        if (firstItem > 1) {
            updatePageInfo()
            updateButtonState()
            backListener?.invoke()
        }
    }

    /**
     * Mirror of onBackClick: fires only while lastItem is below totalItems.
     */
    private fun onForwardClick(view: View) {
        if (lastItem < totalItems) {
            updatePageInfo()
            updateButtonState()
            forwardListener?.invoke()
        }
    }

    fun setBackListener(listener: () -> Unit) {
        backListener = listener
    }

    fun setForwardListener(listener: () -> Unit) {
        this.forwardListener = listener
    }

    /**
     * Skips both refreshes when the range is unchanged; in update, setResultCount runs afterwards
     * and refreshes regardless.
     */
    private fun setCurrentItems(firstItem: Int, lastItem: Int) {
        if (firstItem == this.firstItem && lastItem == this.lastItem) return
        this.firstItem = firstItem
        this.lastItem = lastItem
        updatePageInfo()
        updateButtonState()
    }

    private fun setResultCount(totalItems: Int) {
        this.totalItems = totalItems
        updatePageInfo()
        updateButtonState()
    }

    /**
     * Back is possible while the range does not start at result 1, and forward while it ends
     * before the total; SRC_IN tints each arrow image white or gray to match.
     */
    private fun updateButtonState() {
        val isBackwardEnabled = firstItem > 1
        val isForwardEnabled = lastItem < totalItems
        btnBackward.setEnabled(isBackwardEnabled)
        btnForward.setEnabled(isForwardEnabled)
        val colorBackArrow = if (isBackwardEnabled) Color.WHITE else Color.GRAY
        btnBackward.setColorFilter(colorBackArrow, PorterDuff.Mode.SRC_IN)
        val colorForArrow = if (isForwardEnabled) Color.WHITE else Color.GRAY
        btnForward.setColorFilter(colorForArrow, PorterDuff.Mode.SRC_IN)
    }

    /**
     * A single result shows as "4 of 9" and a range as "4-6 of 9".
     */
    private fun updatePageInfo() {
        if (firstItem == lastItem) {
            tvPageInfo.setText("$firstItem of $totalItems")
        } else {
            tvPageInfo.setText("$firstItem-$lastItem of $totalItems")
        }
    }

    /**
     * Resets the counters to 1 so both arrows disable, but keeps the message as the text instead
     * of calling updatePageInfo.
     */
    fun setNoResultsFound() {
        tvPageInfo.setText("No Results Found")
        firstItem = 1
        lastItem = 1
        totalItems = 1
        updateButtonState()
    }

    /**
     * Results with no matches are ignored, so the previous text stays.
     */
    fun update(searchResult: SearchResult) {
        var totalResultCount: Int
        if (searchResult.resultCount < 1) return

        // A page without boxes counts as 0; 0 or 1 box gives a one-number range.
        val pageBoxes = searchResult.getBoundingBoxes(searchResult.getCurPageIndex())
        val sizePageBoxes = pageBoxes?.size ?: 0

        // On the first page with 3 boxes, the range becomes 1-3.
        if (searchResult.isFirstPage()) {
            setCurrentItems(1, if (sizePageBoxes > 1) sizePageBoxes else 1)
        } else {
            // number of results on the pages before the current one
            val prevResultCount = (0 until searchResult.getCurPageIndex()).fold(0) { acc, i ->
                acc + (searchResult.getBoundingBoxes(i)?.size ?: 0)
            }

            // Example: earlier pages hold 2 and 3 boxes and the current page holds 4, so
            // prevResultCount is 5 and the range is 6 to 4-1+6 = 9, shown as "6-9 of total".
            setCurrentItems(
                prevResultCount + 1,
                if (sizePageBoxes > 1) sizePageBoxes - 1 + (prevResultCount + 1) else prevResultCount + 1
            )
        }

        // The total comes from resultCount, not from summing the boxes of all pages.
        totalResultCount = searchResult.resultCount
        setResultCount(totalResultCount)
    }

    /**
     * Static entry points that delegate to the private click handlers, so Java-side click
     * listeners can trigger them.
     */
    companion object {
        /** The back button's click (ResultCounterClickListener 0). */
        @JvmStatic
        fun onFirstViewClick(counterView: ResultCounterView, view: View) = counterView.onBackClick(view)

        /** The forward button's click (ResultCounterClickListener, any other id). */
        @JvmStatic
        fun onSecondViewClick(counterView: ResultCounterView, view: View) = counterView.onForwardClick(view)
    }
}
