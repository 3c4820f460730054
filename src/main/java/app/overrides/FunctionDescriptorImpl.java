/*
 * A final subclass of SimpleFunctionDescriptorImpl that passes all six constructor arguments
 * through unchanged and adds no fields or overrides.
 */
package app.overrides;

import mapping.Annotations;

import declarations.CallableKind;
import declarations.ClassDescriptor;
import declarations.SimpleFunctionDescriptor;
import declarations.SourceElement;

import impl.SimpleFunctionDescriptorImpl;

public final class FunctionDescriptorImpl extends SimpleFunctionDescriptorImpl {
    public FunctionDescriptorImpl(ClassDescriptor containingDeclaration, SimpleFunctionDescriptor original, Annotations annotations, boolean flag, CallableKind kind, SourceElement source) {
        super(containingDeclaration, original, annotations, flag, kind, source);
    }
}
