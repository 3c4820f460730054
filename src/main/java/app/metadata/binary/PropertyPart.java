/*
 * Three property parts, with ordinals 0 to 2 in the order declared.
 */
package app.metadata.binary;

public enum PropertyPart {
    PROPERTY,
    BACKING_FIELD,
    DELEGATE_FIELD
}
