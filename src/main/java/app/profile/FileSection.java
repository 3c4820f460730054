/*
 * Pairs a section type with its byte payload and a flag saying whether that payload is compressed.
 */
package app.profile;

public final class FileSection {
    public final FileSectionType type;
    public final byte[] data;
    public final boolean compressed;

    public FileSection(FileSectionType type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
