/*
 * Two sort keys, DATE and NAME, numbered 1 and 2 by SortFieldSwitchMap.
 */
package sharedlinks;

public enum SortField {
    DATE,
    NAME
}
