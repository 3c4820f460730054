/*
 * A deserialized package fragment for builtins. The constructor passes the qualified name, storage
 * provider, module, package data and metadata version straight to the DeserializedFragment base,
 * and the class adds only a descriptive toString.
 */
package builtins;

import descriptors.BuiltinsFragment;

import descriptorutil.DescriptorModules;

import deserialization.DeserializedFragment;

import modules.ModuleInfo;

import names.QualifiedName;

import protobuf.PackageFragmentData;

import storage.StorageProvider;

import versions.MetadataVersion;

public final class BuiltinsPackageFragment
        extends DeserializedFragment
        implements BuiltinsFragment
{
    public BuiltinsPackageFragment(
            QualifiedName fqName,
            StorageProvider storageManager,
            ModuleInfo module,
            PackageFragmentData typedFqName,
            MetadataVersion metadataVersion
    )
    {
        super(
                fqName,
                storageManager,
                module,
                typedFqName,
                metadataVersion
        );
    }

    @Override
    public final String toString()
    {
        // Names the fragment by its qualified name and by the module that DescriptorModules
        // resolves for it, so the text depends on that lookup.
        return "builtins package fragment for " +
                this.fqName +
                " from " +
                DescriptorModules.moduleOf(
                        this
                );
    }

}
