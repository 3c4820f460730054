// Stand-in for com.github.barteksc:android-pdf-viewer (not served by Maven Central): how a page fits the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
