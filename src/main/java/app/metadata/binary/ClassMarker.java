/*
 * Empty interface with no members, so it adds no behavior to implementers.
 */
package app.metadata.binary;

public interface ClassMarker {
}
