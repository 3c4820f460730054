/*
 * Lists four search result kinds: top tiles, tags, category and suggestion.
 */
package app.home3;

public enum SearchResultType {
    TOP_TILES,
    TAGS,
    CATEGORY,
    SUGGESTION
}
