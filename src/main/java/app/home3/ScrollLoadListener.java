/*
 * One callback asking the implementer to load more items.
 */
package app.home3;

public interface ScrollLoadListener {
    void onLoadMore();
}
