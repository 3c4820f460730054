/*
 * Ascending or descending direction, as two plain constants.
 */
package app.dependency;

public enum SortOrder {
	ASC,
	DESC
}
