package posters;

/**
 * A poster screen that lists categories: a category picked in its list is handed on (to the
 * posters screen, which opens it).
 */
public interface DocumentItemListener {
    void onCategorySelected(String category);
}
