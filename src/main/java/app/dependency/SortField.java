/*
 * Two sort keys, by name or by date, with no behaviour attached.
 */
package app.dependency;

public enum SortField {
	NAME,
	DATE
}
