/*
 * Declares annotation access: look one up by FqName, or fetch all of them.
 */
package descriptors;

import java.util.Collection;

import names.FqName;

public interface AnnotatedDeclaration extends CardOrientationViewModel {

    ClassifierDescriptor findAnnotation(FqName fqName);

    Collection getAnnotations();

}
