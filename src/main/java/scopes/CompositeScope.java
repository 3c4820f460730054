/*
 * Combines ScopeContributor instances into one: each of the seven overridden methods passes its
 * arguments unchanged to every delegate in list order. The collect methods and recordLookup return
 * nothing and let each delegate append to, or act on, the objects the caller passed in. The three
 * name getters instead build a fresh ArrayList on each call from every delegate's result.
 */
package scopes;

import collections.CollectionsKt;
import collections.EmptyList;

import androidx.camera.core.impl.i_2;

import java.util.ArrayList;
import java.util.List;

import callbacks.ItemCallbackFactory;
import names.Name;
import lookup.LookupLocation;
import descriptors.ClassDescriptor;

import app.util.kotlin.Intrinsics;

/* Forwards every call to each of its delegates and merges the collected names. */
public final class CompositeScope implements ScopeContributor {
    /**
     * Final and iterated front to back by every method, so anything added by earlier delegates
     * comes before what later ones add.
     */
    public final List<ScopeContributor> delegates;

    public CompositeScope() {
        // Uses the shared EmptyList.INSTANCE rather than a new list, and no method here adds to
        // it.
        this.delegates = (List) EmptyList.INSTANCE;
    }

    @Override
    public void collectFunctions(i_2 receiver, ItemCallbackFactory thisDescriptor, ArrayList result) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        for (ScopeContributor scopeContributor : this.delegates) {
            scopeContributor.collectFunctions(receiver, thisDescriptor, result);
        }
    }

    @Override
    public void collectFunctionsByName(i_2 receiver, ItemCallbackFactory thisDescriptor, Name name, ArrayList result) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : this.delegates) {
            scopeContributor.collectFunctionsByName(receiver, thisDescriptor, name, result);
        }
    }

    @Override
    public void collectPropertiesByName(i_2 receiver, ClassDescriptor thisDescriptor, Name name, ArrayList result) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : this.delegates) {
            scopeContributor.collectPropertiesByName(receiver, thisDescriptor, name, result);
        }
    }

    @Override
    public ArrayList getClassFunctionNames(i_2 receiver, ItemCallbackFactory thisDescriptor) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Iterable<ScopeContributor> iterable = this.delegates;
        // A new accumulator is built on each call; nothing is cached between calls.
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor scopeContributor : iterable) {
            // Delegates are visited one after another, so with two delegates A and B, A's names
            // are passed to CollectionsKt.addAll with the accumulator before B's.
            CollectionsKt.addAll(scopeContributor.getClassFunctionNames(receiver, thisDescriptor), arrayList);
        }
        return arrayList;
    }

    @Override
    public ArrayList getClassPropertyNames(i_2 receiver, ItemCallbackFactory thisDescriptor) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Iterable<ScopeContributor> iterable = this.delegates;
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor scopeContributor : iterable) {
            CollectionsKt.addAll(scopeContributor.getClassPropertyNames(receiver, thisDescriptor), arrayList);
        }
        return arrayList;
    }

    @Override
    public ArrayList getPackageNames(i_2 receiver, ClassDescriptor thisDescriptor) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Iterable<ScopeContributor> iterable = this.delegates;
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor scopeContributor : iterable) {
            CollectionsKt.addAll(scopeContributor.getPackageNames(receiver, thisDescriptor), arrayList);
        }
        return arrayList;
    }

    @Override
    public void recordLookup(i_2 receiver, ItemCallbackFactory thisDescriptor, Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(receiver, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : this.delegates) {
            scopeContributor.recordLookup(receiver, thisDescriptor, name, location);
        }
    }
}
