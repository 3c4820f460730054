/*
 * Sets isRefreshing and isSearching from the usage checks for the one-time and multiple-time
 * link-extend tools, run one after the other on the IO dispatcher.
 */
package sharedlinks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

// toolUsageCheck: ToolUsageCheckCoroutine.kt beside this file.
suspend fun SharedLinksViewModel.linkExtendCoroutine() {
    isRefreshing = withContext(Dispatchers.IO) {
        toolUsageCheck(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
    }

    isSearching = withContext(Dispatchers.IO) {
        toolUsageCheck(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
    }
}
