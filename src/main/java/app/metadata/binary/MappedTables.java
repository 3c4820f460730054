/*
 * Bundles three maps, stored by reference exactly as passed, so later changes to the caller's
 * HashMaps show through these fields.
 */
package app.metadata.binary;

import java.util.HashMap;
import java.util.Map;

public final class MappedTables extends F.f_2 {
    public final Map classMap;
    public final Map functionMap;
    public final Map propertyMap;

    public MappedTables(HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.classMap = hashMap;
        this.functionMap = hashMap2;
        this.propertyMap = hashMap3;
    }
}
