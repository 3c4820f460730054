package app.metadata.binary;

/**
 * Declares no members. ClassDescriptorLabel casts its value to a class the build does not hold.
 */
public interface MetadataMarker {
}
