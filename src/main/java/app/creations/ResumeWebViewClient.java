/*
 * WebView client for the resume maker page: it shows the activity's progress bar while a page
 * loads, hides it when loading ends, and answers the page's download request by injecting a
 * script. The script requests the file again with a marker query, reads the reply as a blob and
 * calls Android.receiveBase64, matching ResumeJsBridge's method, so the bridge must be registered
 * on the WebView under the name Android. The marker stops the script's own request from being
 * intercepted again.
 */
package app.creations;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.databinding.ResumeMakerBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import mironor.scanner.docs.pdf.ui.creationsscreen.ResumeMakerActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import kotlin.text.StringsKt;

public final class ResumeWebViewClient extends WebViewClient {
	public final ResumeMakerActivity activity;
	public final WebView webView;

	public ResumeWebViewClient(ResumeMakerActivity activity, WebView webView) {
		super();
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		ResumeMakerBinding binding = this.activity.binding;
		// binding is set by the activity; if a page starts before that, Kotlin's
		// uninitialized-property exception is thrown.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		ResumeMakerBinding binding = this.activity.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding.progressBar.setVisibility(View.GONE);
	}

	// Replaces the page's download request with a script that fetches the file as a blob
	// and hands it to the JavaScript bridge as base64.
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// The request URL is turned into text, with null becoming the string null, and matched
		// case-sensitively as a substring, so any URL containing the download endpoint qualifies,
		// whatever its query.
		boolean downloadContains = StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null),
			"https://resume-api.example/download", false);

		if (downloadContains) {
			boolean hasFromBlob = StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null),
				"fromBlobScript", false);

			// Requests that carry fromBlobScript come from the injected script itself; without
			// this check each injected fetch would be intercepted and would inject another.
			if (!hasFromBlob) {
				String userId = null;

				if (request != null && request.getUrl() != null) {
					// Only the userId query parameter is carried into the script; other parameters
					// of the original URL are dropped.
					userId = request.getUrl().getQueryParameter("userId");
				}

				// userId is null when the URL has no userId, and then no escaping is done.
				// Backslashes are doubled first so that the backslashes added for quotes and line
				// breaks are not doubled again; for example, O'Neil becomes O\'Neil.
				if (userId != null) {
					// Escape characters that would end the JavaScript string literal
					userId = userId.replace("\\", "\\\\").replace("'", "\\'")
						.replace("\n", "\\n").replace("\r", "\\r");
				}

				String originalUrl = String.valueOf(request != null ? request.getUrl() : null);

				// The fetch posts the user id as JSON, reads the reply as a data URL and keeps the
				// text after the first comma, which drops the data:...;base64, prefix and leaves
				// plain base64 for the bridge.
				String injectedScript = "\n      " +
					"fetch('https://resume-api.example/download?fromBlobScript=true', {\n" +
					"      method: 'POST',\n" +
					"      headers: {\n" +
					"        'Content-Type': 'application/json',\n" +
					"      },\n" +
					"      body: JSON.stringify({ userID: '" + userId + "' }),\n" +
					"    })\n" +
					"      .then((response) => response.blob())\n" +
					"      .then((blob) => {\n" +
					"        console.log('blobVal', blob);\n" +
					"        var reader = new FileReader();\n" +
					"        reader.onloadend = function() {\n" +
					"          \n" +
					"            var base64data = reader.result.split(',')[1];\n" +
					"            Android.receiveBase64(base64data);\n" +
					"                };\n" +
					"         reader.readAsDataURL(blob);                \n" +
					"      })\n" +
					"      .catch((error) => {\n" +
					"        console.error('Error downloading file:', error);\n" +
					"      });\n            ";

				// trimIndent removes the blank first and last lines and the indentation common to
				// all lines.
				injectedScript = StringsKt.trimIndent(injectedScript);

				// shouldInterceptRequest runs on a WebView worker thread, while script evaluation
				// belongs on the UI thread, so the work is launched on the main dispatcher in the
				// activity's lifecycle scope.
				LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
				CoroutineDispatcher dispatcher = Dispatchers.getDefault();

				BuildersKt.launch(
					scope,
					MainDispatcherLoader.dispatcher,
					CoroutineStart.DEFAULT,
					new EvaluateScriptLambda(webView, injectedScript, activity, null));
			} else {
				super.shouldInterceptRequest(view, request);
			}
		}

		// Returning null on every path tells the WebView to load the request itself, so the
		// original download request still goes out alongside the injected fetch.
		return null;
	}
}
