/*
 * Gives the tools menu screen's root FrameLayout and five children as fields. inflate builds the
 * layout with no parent and hands the root to bind. bind finds each child by id and passes them to
 * the private constructor in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_pdf_tools_menu, the PDF tools menu: the tool list, the search results,
 * the hint shown when a search finds nothing, and the progress overlay with its text.
 */
public final class PdfToolsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView searchResultsView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final LinearLayout progressView;
    @NonNull
    public final TextView tvProgress;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private PdfToolsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView searchResultsView, @NonNull TextView hintView,
            @NonNull LinearLayout progressView, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchResultsView = searchResultsView;
        this.hintView = hintView;
        this.progressView = progressView;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root carries no parent layout params and is not
        // attached anywhere; the caller must place it.
        return bind(inflater.inflate(R.layout.activity_pdf_tools_menu, null, false));
    }

    @NonNull
    public static PdfToolsBinding bind(@NonNull View rootView) {
        // Arguments are matched by position: the view from R.id.tv_progress fills tvProgress and
        // R.id.progressView fills progressView. The lookups must therefore stay in the
        // constructor's parameter order.
        return new PdfToolsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.searchResultsView),
                rootView.findViewById(R.id.hintView),
                rootView.findViewById(R.id.progressView),
                rootView.findViewById(R.id.tv_progress));
    }
}
