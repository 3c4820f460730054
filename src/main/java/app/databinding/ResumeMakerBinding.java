/*
 * Inflates activity_resume_maker and exposes its web view, its progress bar and a nested Loader
 * that pairs the loader overlay with its text. Both inflate overloads end in the three-argument
 * one, which does every lookup itself. There is no separate bind, so a binding can only come from
 * a fresh inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of activity_resume_maker, the resume maker (ResumeMakerActivity, ResumeWebViewClient): the
 * web page, the page-load progress bar, and the loader overlay with its text.
 */
public final class ResumeMakerBinding implements ViewBinding {
    /** The loader overlay and its text. */
    public static final class Loader {
        @NonNull
        public final View root;
        @NonNull
        public final TextView textView;

        /**
         * Package-private, so only code in this package, such as inflate here, builds a Loader.
         */
        Loader(@NonNull View root, @NonNull TextView textView) {
            this.root = root;
            this.textView = textView;
        }
    }

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Loader loader;

    private ResumeMakerBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
            @NonNull ProgressBar progressBar, @NonNull Loader loader) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
        this.loader = loader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResumeMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResumeMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the call returns the layout root. When attachToParent is true, the
        // root is then added to parent by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_resume_maker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The loader text is searched inside loaderRoot rather than the whole layout, so
        // R.id.resumeLoaderText must sit within the resumeLoader view.
        View loaderRoot = root.findViewById(R.id.resumeLoader);
        return new ResumeMakerBinding((FrameLayout) root, root.findViewById(R.id.webView),
                root.findViewById(R.id.progressBar),
                new Loader(loaderRoot, loaderRoot.findViewById(R.id.resumeLoaderText)));
    }
}
