/*
 * Tells a RecyclerView DiffUtil how two lists of CachedFolder differ. Rows are matched by their
 * folder id. A matched row counts as unchanged only if the whole CachedFolder is equal. For
 * changed rows, getChangePayload returns a map of flags so a binder can refresh just the parts
 * that differ.
 */
package app.folder.tasks;

import androidx.recyclerview.widget.DiffUtil;

import java.util.HashMap;
import java.util.Map;

import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class DocumentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CachedFolder cachedFolder = (CachedFolder) obj;
        CachedFolder cachedFolder2 = (CachedFolder) obj2;
        Intrinsics.checkNotNullParameter(cachedFolder, "oldDocument");
        Intrinsics.checkNotNullParameter(cachedFolder2, "newDocument");
        return Intrinsics.areEqual(cachedFolder, cachedFolder2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CachedFolder cachedFolder = (CachedFolder) obj;
        CachedFolder cachedFolder2 = (CachedFolder) obj2;
        Intrinsics.checkNotNullParameter(cachedFolder, "oldDocument");
        Intrinsics.checkNotNullParameter(cachedFolder2, "newDocument");
        // Intrinsics.areEqual handles null, so two folders that both have a null id are treated as
        // the same item.
        return Intrinsics.areEqual(cachedFolder.folder.getId(), cachedFolder2.folder.getId());
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        CachedFolder oldDocument = (CachedFolder) obj;
        CachedFolder newDocument = (CachedFolder) obj2;
        Intrinsics.checkNotNullParameter(oldDocument, "oldDocument");
        Intrinsics.checkNotNullParameter(newDocument, "newDocument");
        // Each of the eight keys maps to true when that field differs; for example, if only the
        // label changed, folderName is true and the other seven are false.
        Map<String, Boolean> map = new HashMap();
        SortedFolders oldDoc = oldDocument.folder;
        SortedFolders newDoc = newDocument.folder;
        // Upload state is compared with != by reference, not with equals.
        map.put("uploadState", oldDoc.getUploadState() != newDoc.getUploadState());
        map.put("pagesUploaded", !(oldDoc.getFilesUploaded() == newDoc.getFilesUploaded()));
        map.put("displayName", !Intrinsics.areEqual(oldDoc.getDisplayName(), newDoc.getDisplayName()));
        map.put("folderName", !Intrinsics.areEqual(oldDocument.label, newDocument.label));
        map.put("createdDate", !Intrinsics.areEqual(oldDoc.getCreateDate(), newDoc.getCreateDate()));
        map.put("modifiedDate", !Intrinsics.areEqual(oldDoc.getModiDate(), newDoc.getModiDate()));
        map.put("selectionIndex", oldDocument.selectedIndex != newDocument.selectedIndex);
        map.put("imageUri", !Intrinsics.areEqual(oldDocument.previewName, newDocument.previewName));
        return map;
    }
}
