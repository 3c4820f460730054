package mironor.scanner.docs.pdf.ui.search

import app.folders.SearchSupport
import app.pdftools.ScanCodeTracker
import search.SearchClickListener

/**
 * The search screen's lazily built PDF tools tracker (SearchActivity.folderAdapter): the
 * document menu's compress (CompressSearchResultJob) reads its value as the ScanCodeTracker that
 * SearchSupport 1 builds for the screen (its plan limits, analytics, preferences and country). The
 * screen hands it its selection and click listener; the tracker needs neither.
 */
class FolderAdapter(
    private val activity: SearchActivity,
    private val selectedItems: ArrayList<Any>,
    private val clickListener: SearchClickListener
) : Lazy<ScanCodeTracker> {
    private val tracker = lazy { SearchSupport(activity, 1)() as ScanCodeTracker }

    override val value: ScanCodeTracker get() = tracker.value

    override fun isInitialized(): Boolean = tracker.isInitialized()
}
