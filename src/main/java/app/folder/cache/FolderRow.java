/*
 * Pairs a tag with the item count the folder list shows beside its name.
 */
package app.folder.cache;

import mironor.scanner.docs.core.data.entities.SortedTags;

public final class FolderRow {
    public final int itemCount;
    public final SortedTags tag;

    public FolderRow(SortedTags sortedTag, int i) {
        this.tag = sortedTag;
        this.itemCount = i;
    }
}
