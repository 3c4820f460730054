/*
 * Marker interface extending AdLogEvent; it declares nothing further of its own.
 */
package descriptors;

public interface ValueDeclaration extends AdLogEvent {
}
