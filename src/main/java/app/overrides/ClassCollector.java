/*
 * Recursively walks the classifiers of a scope and adds to a shared ordered set each class that
 * has at least one supertype visible from the given view model. A companion object is replaced by
 * whatever the scope returns when asked for its name. When withInner is set, the walk descends
 * into each kept class's inner-classes scope, feeding the same set.
 */
package app.overrides;

import app.reflection.FolderSelectionCallback;
import app.reflection.ItemCallbackFactory;

import app.ui.view.CollectorBase;

import app.util.kotlin.Intrinsics;

import lookup.NoLookupLocation;

import results.ResultKt;

import naming.Name;

import descriptors.refinement.Item2;

import modules.CardOrientationViewModel;

import java.util.Collection;
import java.util.LinkedHashSet;

import declarations.ClassDescriptor;
import declarations.ClassifierDescriptor;
import declarations.DeclarationDescriptor;

import impl.RefinedClassDescriptor;

public abstract class ClassCollector extends CollectorBase {
    /**
     * result is filled in place across the recursion. Being a LinkedHashSet, it keeps first-found
     * order and ignores a class reached twice.
     */
    public static final void collectAccessibleClasses(CardOrientationViewModel from, LinkedHashSet result, FolderSelectionCallback parentScope, boolean withInner) {
        ClassDescriptor member;
        for (DeclarationDescriptor declaration : (Collection<DeclarationDescriptor>) ResultKt.getContributedDescriptors(parentScope, ItemCallbackFactory.CLASSIFIERS, 2)) {

            if (declaration instanceof ClassDescriptor) {
                member = (ClassDescriptor) declaration;

                // For a companion object, the scope is asked again by name. A
                // RefinedClassDescriptor answer is unwrapped to its refined descriptor; any other
                // non-class answer drops the entry.
                if (member.isCompanionObject()) {
                    Name name = member.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
                    ClassifierDescriptor contributedClassifier = parentScope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);

                    if (contributedClassifier instanceof ClassDescriptor) {
                        member = (ClassDescriptor) contributedClassifier;
                    } else if (contributedClassifier instanceof RefinedClassDescriptor) {
                        member = ((RefinedClassDescriptor) contributedClassifier).getRefinedDescriptor();
                    } else {
                        member = null;
                    }
                }

                if (member == null) continue;
                int value = ItemKt.value;

                // Stops at the first visible supertype, so a class is added at most once per
                // visit. A class with no visible supertype is left out, but its inner classes are
                // still walked.
                for (Item2 supertype : (Collection<Item2>) member.getTypeConstructor().getSupertypes()) {
                    if (ItemKt.isVisibleFrom(supertype, from)) {
                        result.add(member);
                        break;
                    }
                }

                // Recurses with the same from, result and flag, so nesting depth is unbounded
                // except by the scopes themselves.
                if (withInner) {
                    FolderSelectionCallback innerScope = member.getUnsubstitutedInnerClassesScope();
                    Intrinsics.checkNotNullExpressionValue(innerScope, "refinedDescriptor.unsubstitutedInnerClassesScope");
                    collectAccessibleClasses(from, result, innerScope, withInner);
                }
            }
        }
    }

}
