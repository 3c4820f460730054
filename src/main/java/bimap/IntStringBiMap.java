/*
 * Concrete BiMap that adds nothing, so BiMap's two maps and add can be used directly.
 */
package bimap;

public final class IntStringBiMap extends BiMap {
}
