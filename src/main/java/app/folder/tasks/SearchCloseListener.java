/*
 * Close listener for search views; every type returns false, so SearchView keeps its default close
 * behaviour of clearing and hiding the query.
 */
package app.folder.tasks;

import android.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final int $type;

    public SearchCloseListener(int i) {
        this.$type = i;
    }

    @Override
    public final boolean onClose() {
        switch (this.$type) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
