/*
 * Exposes a declaration's type parameters as a raw, untyped ArrayList.
 */
package descriptors;

import java.util.ArrayList;

public interface TypeParametersOwner extends CardOrientationViewModel {
    ArrayList getTypeParameters();
}
