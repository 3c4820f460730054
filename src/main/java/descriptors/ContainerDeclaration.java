/*
 * Combines AnnotatedDeclaration and CardOrientationViewModel without declaring any members of its
 * own.
 */
package descriptors;

public interface ContainerDeclaration extends AnnotatedDeclaration, CardOrientationViewModel {
}
