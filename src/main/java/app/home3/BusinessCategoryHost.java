package app.home3;

/**
 * The posters screen as its trending tabs see it: a category picked in a tab is handed to the host,
 * which opens that category.
 */
public interface BusinessCategoryHost {
    void onCategorySelected(String category);
}
