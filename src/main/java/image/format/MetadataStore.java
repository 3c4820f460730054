/*
 * Holds a map of entries, created empty, next to a single value field that starts as null.
 */
package image.format;

import java.util.HashMap;

public final class MetadataStore {

    public final HashMap entries;
    public Object value;

    public MetadataStore() {
        entries = new HashMap();
        value = null;
    }
}
