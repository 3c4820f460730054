package listeners

import android.widget.SeekBar
import app.config.createContrastFilter
import app.documents.PagesAdapter
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import mironor.scanner.docs.pdf.ui.document.page.PageFragment

/**
 * The page screen's two adjustment seek bars (contrast, brightness): while either moves, the page
 * shown previews the filter that saving applies (createContrastFilter of both positions, as the
 * save button writes it). The pager's adapter keeps its fragments by position, which is how the
 * shown page is found. The kind is the decompiled lambda's case and picks nothing here.
 */
class PageSeekBarListener(private val activity: PageActivity, private val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val pager = activity.binding.pager
        val adapter = pager.adapter as? PagesAdapter ?: return
        val fragment = adapter.fragmentRefs[pager.currentItem]?.get() as? PageFragment ?: return
        fragment.binding?.zoomImage?.colorFilter =
            createContrastFilter(activity.binding.firstSeekBar.progress, activity.binding.secondSeekBar.progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
