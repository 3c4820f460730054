package compat;

import android.widget.ProgressBar;

/**
 * ProgressBar.setMin, which exists from API 26 on: the signature screen's slider (stroke width,
 * opacity) starts at 1, since 0 would draw nothing. The value 1 is a choice; the call site
 * passes none.
 */
public final class ProgressBarCompat {

    private ProgressBarCompat() {
    }

    public static void applyMin(ProgressBar progressBar) {
        progressBar.setMin(1);
    }
}
