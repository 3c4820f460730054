/*
 * WebView client that sends a few kinds of link to other apps instead of loading them and leaves
 * all other loading to the WebView; its page and error callbacks do nothing.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class PageWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!StringsKt.startsWith(url, "upi://", false) && !StringsKt.startsWith(url, "https://twitter.com/", false) && !StringsKt.startsWith(url, "https://www.linkedin.com/", false) && !StringsKt.startsWith(url, "https://www.facebook.com/", false) && !StringsKt.startsWith(url, "whatsapp://", false)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; leave the current page as it is.
        }
        // true is returned even when no app took the link, so the WebView never navigates to these
        // URLs.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        int errorCode = rerr.getErrorCode();
        String description = rerr.getDescription().toString();
        String failingUrl = req.getUrl().toString();
        // The request-based error callback is passed on to the older overload, which does nothing.
        onReceivedError(view, errorCode, description, failingUrl);
    }
}
