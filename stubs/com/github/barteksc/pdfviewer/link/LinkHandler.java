// Stand-in for com.github.barteksc:android-pdf-viewer (not served by Maven Central): handles a tapped link.
package com.github.barteksc.pdfviewer.link;

public interface LinkHandler {
    void handleLinkEvent(String uri, Integer destPageIdx);
}
