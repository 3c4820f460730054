/*
 * Two constants, ASC and DESC, for the direction of a sort.
 */
package sharedlinks;

public enum SortOrder {
    ASC,
    DESC
}
