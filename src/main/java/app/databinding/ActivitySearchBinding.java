/*
 * Gathers the search screen's views for its activity. inflate builds the layout and bind wraps any
 * root; both end in the private constructor, which fills every field with findViewById under that
 * root in one pass. Each of the two alias pairs is filled from a single lookup. Setting text, an
 * adapter or visibility through either name therefore affects the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of the search screen (res/layout/activity_search, SearchActivity): the search box
 * with its back button and filters, the start and no-results views, the results list with its
 * titles (normal and super search) and toggles, the super-search nudge and the progress bar.
 * The screen's callers name the box and the list two ways (searchBox / etSearch,
 * searchResultsList / rvSearchResults): both names hold the same view.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Typed as plain View, so any root layout type is accepted and getRoot returns View.
     */
    @NonNull private final View rootView;
    @NonNull public final EditText searchBox;
    @NonNull public final EditText etSearch;
    @NonNull public final View backButton;
    @NonNull public final TextView titleFilter;
    @NonNull public final TextView contentFilter;
    @NonNull public final TextView smartFilter;
    @NonNull public final TextView generateFilter;
    @NonNull public final TextView summaryFilter;
    @NonNull public final TextView documentFilter;
    @NonNull public final View startLayout;
    @NonNull public final View noResultsLayout;
    @NonNull public final View searchResultsLayout;
    @NonNull public final LinearLayout llNormalSearchResultsTitle;
    @NonNull public final ImageView ivSearchResultsToggle;
    @NonNull public final LinearLayout llSuperSearchResultsTitle;
    @NonNull public final ImageView ivSuperSearchResultsToggle;
    @NonNull public final RecyclerView searchResultsList;
    @NonNull public final RecyclerView rvSearchResults;
    @NonNull public final View cvSuperSearchResultsNudge;
    @NonNull public final TextView tvSuperSearchResultsNudge;
    @NonNull public final ProgressBar pbLoading;
    /** The search box's clear cross (shown while there is text). */
    @NonNull public final ImageView ivCross;

    /**
     * Private: only bind creates instances. View.findViewById also matches the view it is called
     * on, so each lookup covers rootView itself as well as everything under it.
     */
    private ActivitySearchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.searchBox = rootView.findViewById(R.id.searchBox);
        // Each alias copies the reference just found, so no id is looked up twice.
        this.etSearch = this.searchBox;
        // The field name differs from its id: backButton reads R.id.searchBackButton, so renaming
        // that id must be matched here.
        this.backButton = rootView.findViewById(R.id.searchBackButton);
        this.titleFilter = rootView.findViewById(R.id.titleFilter);
        this.contentFilter = rootView.findViewById(R.id.contentFilter);
        this.smartFilter = rootView.findViewById(R.id.smartFilter);
        this.generateFilter = rootView.findViewById(R.id.generateFilter);
        this.summaryFilter = rootView.findViewById(R.id.summaryFilter);
        this.documentFilter = rootView.findViewById(R.id.documentFilter);
        this.startLayout = rootView.findViewById(R.id.startLayout);
        this.noResultsLayout = rootView.findViewById(R.id.noResultsLayout);
        this.searchResultsLayout = rootView.findViewById(R.id.searchResultsLayout);
        this.llNormalSearchResultsTitle = rootView.findViewById(R.id.llNormalSearchResultsTitle);
        this.ivSearchResultsToggle = rootView.findViewById(R.id.ivSearchResultsToggle);
        this.llSuperSearchResultsTitle = rootView.findViewById(R.id.llSuperSearchResultsTitle);
        this.ivSuperSearchResultsToggle = rootView.findViewById(R.id.ivSuperSearchResultsToggle);
        // searchResultsList is looked up by R.id.rvSearchResults, the id whose name matches its
        // alias.
        this.searchResultsList = rootView.findViewById(R.id.rvSearchResults);
        this.rvSearchResults = this.searchResultsList;
        this.cvSuperSearchResultsNudge = rootView.findViewById(R.id.cvSuperSearchResultsNudge);
        this.tvSuperSearchResultsNudge = rootView.findViewById(R.id.tvSuperSearchResultsNudge);
        this.pbLoading = rootView.findViewById(R.id.pbLoading);
        this.ivCross = rootView.findViewById(R.id.ivCross);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes any View as root. The field types come from findViewById's generic return, so a view
     * of another type under a field's id fails with ClassCastException in the constructor.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        return new ActivitySearchBinding(rootView);
    }

    /**
     * The layout is inflated with no parent and is not attached, so the root's layout_* attributes
     * have nothing to build layout parameters from. No overload here takes a parent.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }
}
