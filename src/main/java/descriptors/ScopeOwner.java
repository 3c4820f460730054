/*
 * Scope owner marker that inherits annotation lookup from AnnotatedDeclaration and adds nothing.
 */
package descriptors;

public interface ScopeOwner extends AnnotatedDeclaration {
}
