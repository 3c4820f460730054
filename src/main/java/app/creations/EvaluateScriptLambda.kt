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

/** The coroutine body that ResumeWebViewClient launches on the main dispatcher: [evaluateScript]. */
class EvaluateScriptLambda(
    private val webView: WebView,
    private val script: String,
    private val activity: ResumeMakerActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = evaluateScript(webView, script, activity)
}
