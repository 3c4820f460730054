package app.creations

import android.webkit.WebView
import mironor.scanner.docs.pdf.ui.creationsscreen.ResumeMakerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Evaluates [script] in [webView], then continues with [activity] on the IO dispatcher. */
suspend fun evaluateScript(webView: WebView, script: String, activity: ResumeMakerActivity) {
    // A null callback discards the script result; WebView requires this call on its UI thread.
    webView.evaluateJavascript(script, null)
    withContext(Dispatchers.IO) { activity.loadProfile() }
}
