/*
 * Decides whether two declarations count as the same declaration. Classes match by type
 * constructor. Type parameters match by index and equivalent owners. Callables match by name,
 * var-ness, containers and overridability in both directions. Anything else matches by wrapped
 * value or plain equality. areEquivalent and areEquivalentFunctions recurse into each other
 * through the containing declarations, and getBaseSource supplies the source used to accept copies
 * from the same declaration.
 */
package app.overrides;

import app.util.kotlin.Intrinsics;

import overriding.OverridingContext;

import collections.CollectionUtilsKt;

import java.util.Collection;

import declarations.CallableDescriptor;
import declarations.CallableKind;
import declarations.ClassDescriptor;
import declarations.ClassifierDescriptor;
import declarations.DeclarationDescriptor;
import declarations.FunctionDescriptor;
import declarations.PropertyDescriptor;
import declarations.SourceElement;
import declarations.TypeParameterDescriptor;
import declarations.ValueDescriptor;

import impl.ValueDescriptorImpl;

import functions.Function2;

public final class OverridingUtil {
    /**
     * Stateless shared instance; every method works only on its arguments.
     */
    public static final OverridingUtil INSTANCE = new OverridingUtil();

    /**
     * Compares the containers of a and b, not a and b themselves. When either container is a
     * function, the caller's areEquivalentCallables decides and must return a Boolean; otherwise
     * areEquivalent runs with checkModality set.
     */
    public final boolean areEquivalentBases(DeclarationDescriptor a, DeclarationDescriptor b, Function2 areEquivalentCallables, boolean allowCopiesFromTheSameDeclaration) {
        DeclarationDescriptor containingDeclaration = a.getContainingDeclaration();
        DeclarationDescriptor containingDeclaration2 = b.getContainingDeclaration();

        if ((containingDeclaration instanceof FunctionDescriptor) || (containingDeclaration2 instanceof FunctionDescriptor)) {

            Object invoke = areEquivalentCallables.invoke(containingDeclaration, containingDeclaration2);
            return ((Boolean) invoke).booleanValue();
        }

        return areEquivalent(containingDeclaration, containingDeclaration2, allowCopiesFromTheSameDeclaration, true);
    }

    /**
     * Checks cases in order: both classes, both type parameters, not both callables, then
     * callables. Mixed kinds, such as a class and a type parameter, fall through to plain
     * equality.
     */
    public final boolean areEquivalent(DeclarationDescriptor a, DeclarationDescriptor b, boolean allowCopiesFromTheSameDeclaration, boolean checkModality) {
        boolean isSameIndex;

        if (!(a instanceof ClassDescriptor) || !(b instanceof ClassDescriptor)) {

            if ((a instanceof TypeParameterDescriptor) && (b instanceof TypeParameterDescriptor)) {
                return areEquivalentFunctions((TypeParameterDescriptor) a, (TypeParameterDescriptor) b, allowCopiesFromTheSameDeclaration, AlwaysFalseComparator.INSTANCE);
            } else if (!(a instanceof CallableDescriptor) || !(b instanceof CallableDescriptor)) {

                if ((a instanceof ValueDescriptor) && (b instanceof ValueDescriptor)) {
                    // Value descriptors are compared by their wrapped value, so both must be
                    // ValueDescriptorImpl, or the cast throws ClassCastException.
                    return Intrinsics.areEqual(((ValueDescriptorImpl) a).value, ((ValueDescriptorImpl) b).value);
                } else {
                    return Intrinsics.areEqual(a, b);
                }
            }

            CallableDescriptor callableDescriptor = (CallableDescriptor) a;
            CallableDescriptor callableDescriptor2 = (CallableDescriptor) b;
            Intrinsics.checkNotNullParameter(callableDescriptor, "a");
            Intrinsics.checkNotNullParameter(callableDescriptor2, "b");

            // The same object is equivalent at once, with no overridability check.
            if (Intrinsics.areEqual(callableDescriptor, callableDescriptor2)) {
                isSameIndex = true;

            } else if ((Intrinsics.areEqual(callableDescriptor.getName(), callableDescriptor2.getName())) && (!checkModality || !(callableDescriptor instanceof PropertyDescriptor) || !(callableDescriptor2 instanceof PropertyDescriptor) || ((PropertyDescriptor) callableDescriptor).isVar() == ((PropertyDescriptor) callableDescriptor2).isVar()) && (!Intrinsics.areEqual(callableDescriptor.getContainingDeclaration(), callableDescriptor2.getContainingDeclaration()) || allowCopiesFromTheSameDeclaration && Intrinsics.areEqual(getBaseSource(callableDescriptor), getBaseSource(callableDescriptor2)))) {

                // Reached when the names match, and two properties agree on isVar while
                // checkModality is set. The containers must also differ or, with
                // allowCopiesFromTheSameDeclaration, both trace to the same base source. Even
                // then, local callables are never equivalent.
                if (ItemKt.isLocal(callableDescriptor) || ItemKt.isLocal(callableDescriptor2)) {
                    return false;
                }

                DeclarationDescriptor containingDeclaration = callableDescriptor.getContainingDeclaration();
                DeclarationDescriptor containingDeclaration2 = callableDescriptor2.getContainingDeclaration();

                // Callables inside functions are never equivalent here; otherwise their containers
                // are compared recursively.
                isSameIndex = ((containingDeclaration instanceof FunctionDescriptor) || (containingDeclaration2 instanceof FunctionDescriptor)) ? false : areEquivalent(containingDeclaration, containingDeclaration2,
                    allowCopiesFromTheSameDeclaration, true);

                if (isSameIndex) {
                    // Both directions must report OVERRIDABLE. If a can override b but b cannot
                    // override a, the result is false.
                    OverridingContext context = new OverridingContext(callableDescriptor, callableDescriptor2, allowCopiesFromTheSameDeclaration);
                    OverrideChecker overrideChecker = new OverrideChecker(context);

                    // The reverse direction is only checked when the first one is overridable
                    boolean cbA = overrideChecker.checkOverridable(callableDescriptor, callableDescriptor2, null, true).getOverridability() == ShareDialog.OVERRIDABLE;
                    boolean cbB = cbA && overrideChecker.checkOverridable(callableDescriptor2, callableDescriptor, null, true).getOverridability() == ShareDialog.OVERRIDABLE;

                    isSameIndex = cbA && cbB;
                }
            } else {


                isSameIndex = false;
            }

        } else {

            ClassifierDescriptor aClassifier = (ClassDescriptor)a;
            ClassifierDescriptor bClassifier = (ClassDescriptor)b;

            // Two class descriptors are equivalent exactly when they share a type constructor,
            // even if they are distinct objects.
            isSameIndex = (Intrinsics.areEqual(aClassifier.getTypeConstructor(), bClassifier.getTypeConstructor()));
        }

        return isSameIndex;
    }

    /**
     * Compares type parameters. Identical objects match. Distinct ones match only if their
     * containers differ, their bases are equivalent and their indexes agree. For example, index 0
     * against index 1 gives false, and two distinct parameters under the same container also give
     * false.
     */
    public final boolean areEquivalentFunctions(TypeParameterDescriptor a, TypeParameterDescriptor b, boolean allowCopiesFromTheSameDeclaration, Function2 equivalentCallables) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(equivalentCallables, "equivalentCallables");

        return (Intrinsics.areEqual(a, b))? true:

            (!Intrinsics.areEqual(a.getContainingDeclaration(), b.getContainingDeclaration())
                    && areEquivalentBases(a, b, equivalentCallables, allowCopiesFromTheSameDeclaration)
                    && a.getIndex() == b.getIndex());
    }

    /**
     * Follows the FAKE_OVERRIDE chain down to the first declaration that is not a fake override
     * and returns its source, or null if a fake override has no overridden descriptor. A
     * non-function callable returns its own source.
     */
    public static SourceElement getBaseSource(CallableDescriptor declaration) {

        while(declaration instanceof FunctionDescriptor) {

            if (((FunctionDescriptor)declaration).getKind() == CallableKind.FAKE_OVERRIDE) {
                Collection overriddenDescriptors = ((FunctionDescriptor)declaration).getOverriddenDescriptors();
                Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");

                // Only the first overridden descriptor is followed; any others are ignored.
                declaration = (FunctionDescriptor) CollectionUtilsKt.firstOrNull((Iterable) overriddenDescriptors);

                if (declaration == null) {
                    return null;
                } else {
                    continue;
                }
            }
            break;
        }

        return declaration.getSource();
    }
}
