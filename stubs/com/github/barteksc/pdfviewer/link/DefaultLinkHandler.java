// Stand-in for com.github.barteksc:android-pdf-viewer (not served by Maven Central): opens a URI link
// in another app, or jumps to the link's page.
package com.github.barteksc.pdfviewer.link;

import android.content.Intent;
import android.net.Uri;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultLinkHandler implements LinkHandler {
    private final PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(String uri, Integer destPageIdx) {
        if (uri != null && !uri.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (intent.resolveActivity(pdfView.getContext().getPackageManager()) != null) {
                pdfView.getContext().startActivity(intent);
            }
        } else if (destPageIdx != null) {
            pdfView.jumpTo(destPageIdx);
        }
    }
}
