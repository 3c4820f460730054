/*
 * Two-valued enum that tells SOURCE apart from BINARY, with no further members.
 */
package descriptors;

public enum SourceKind {
    SOURCE,
    BINARY
}
