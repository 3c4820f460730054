/*
 * Describes one cached key on disk: for each of the cache's valueCount values it keeps a length
 * and two file paths in the cache directory, a committed file and a temporary one ending in .tmp.
 * The constructor derives every path from the key, and joinLengths renders the lengths as text.
 */
package app.cache.disk;

import editor.Editor;

import java.io.File;

public final class Entry {
    public final DiskLruCache cache;
    public final String key;
    /** Lengths for this entry. */
    public final long[] lengths;
    public boolean readable;
    public Editor currentEditor;
    public long sequenceNumber;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public Entry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;

        this.lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // The names are repetitive so re-use the same builder to avoid
        // allocations.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();

        // With key "k" and valueCount 2 this yields k.0 and k.0.tmp, then k.1 and k.1.tmp;
        // setLength rewinds the builder to "k." before each index.
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each prefixed with a space. */
    public final String joinLengths() {
        StringBuilder result = new StringBuilder();
        // For lengths {5, 12} the result is " 5 12"; with valueCount 0 it is empty.
        for (long length : lengths) {
            result.append(' ').append(length);
        }
        return result.toString();
    }
}
