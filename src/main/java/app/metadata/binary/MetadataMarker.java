package app.metadata.binary;

/**
 * Declares no members. ClassDescriptorLabel casts its value to Bc.d_2.
 */
public interface MetadataMarker {
}
