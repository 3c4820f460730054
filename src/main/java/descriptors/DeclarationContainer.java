/*
 * Joins annotation access with type-parameter listing and declares no extra members.
 */
package descriptors;

public interface DeclarationContainer extends AnnotatedDeclaration, CardOrientationViewModel, TypeParametersOwner {
}
