/*
 * Holds one SearchActivity reference, which is set at construction and never changed.
 */
package app.folders;

import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class SearchActivityHolder {
    public final SearchActivity activity;

    public SearchActivityHolder(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
