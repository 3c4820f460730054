package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import com.facebook.appevents.g_2
import dispatching.MainDispatcherHolder
import java.io.File
import launching.CoroutineLauncher
import scopes.LifecycleScopes

fun loadPasswordProtectedPdf(path: File, pdfViewActivity: PdfViewActivity) {
    val jobSourcePage = g_2.c().loadPdfPages(
        Uri.parse(path.absolutePath),
        pdfViewActivity,
        true,
        "",
        null)
    // Page processing runs in the activity's lifecycle scope on the main dispatcher, so it may
    // update the activity's views.
    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(pdfViewActivity), MainDispatcherHolder.dispatcher) {
        processPdfPages(jobSourcePage, pdfViewActivity, path)
    }
    pdfViewActivity.viewModel.isProcessing().postValue(false)
}
