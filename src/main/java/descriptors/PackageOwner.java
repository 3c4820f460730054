/*
 * Marker extension of ScopeOwner that adds no methods or constants.
 */
package descriptors;

public interface PackageOwner extends ScopeOwner {
}
