/*
 * Tells the list differ how to compare two cached folder entries. A row's identity is its folder
 * id, and its content equality is whole-object equality. For rows whose content changed, it
 * returns a map naming which displayed fields differ. The adapter can use that map to redraw only
 * the changed parts of a row instead of rebinding all of it.
 */
package fileview.actions;

import androidx.recyclerview.widget.DiffUtil;

import java.util.HashMap;

import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.core.data.entities.SortedFolders;

// ==================== DIFF CALLBACK ====================

public final class DocumentDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CachedFolder oldItem2 = (CachedFolder) oldItem;
        CachedFolder newItem2 = (CachedFolder) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldDocument");
        Intrinsics.checkNotNullParameter(newItem2, "newDocument");
        // Any difference seen by CachedFolder's equals marks the row as changed, and DiffUtil then
        // asks getChangePayload for the details.
        return Intrinsics.areEqual(oldItem2, newItem2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CachedFolder oldItem2 = (CachedFolder) oldItem;
        CachedFolder newItem2 = (CachedFolder) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldDocument");
        Intrinsics.checkNotNullParameter(newItem2, "newDocument");
        // Two entries are the same row when their folder ids match, even if every other field
        // differs; the ids are compared with null-safe equality.
        return Intrinsics.areEqual(oldItem2.folder.getId(), newItem2.folder.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object oldItem, Object newItem) {
        CachedFolder oldItem2 = (CachedFolder) oldItem;
        CachedFolder newItem2 = (CachedFolder) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldDocument");
        Intrinsics.checkNotNullParameter(newItem2, "newDocument");
        // Every key is always present and maps to true when its field differs. Example: if only
        // the label changed, folderName is true and the other seven entries are false.
        HashMap bundle = new HashMap();
        SortedFolders oldFolder = oldItem2.folder;
        SortedFolders.UploadState uploadState = oldFolder.getUploadState();
        SortedFolders newFolder = newItem2.folder;
        // UploadState is an enum, so != compares the constants directly.
        bundle.put("uploadState", uploadState != newFolder.getUploadState());
        bundle.put("pagesUploaded", oldFolder.getFilesUploaded() != newFolder.getFilesUploaded());
        bundle.put("displayName", !Intrinsics.areEqual(oldFolder.getDisplayName(), newFolder.getDisplayName()));
        bundle.put("folderName", !Intrinsics.areEqual(oldItem2.label, newItem2.label));
        bundle.put("createdDate", !Intrinsics.areEqual(oldFolder.getCreateDate(), newFolder.getCreateDate()));
        bundle.put("modifiedDate", !Intrinsics.areEqual(oldFolder.getModiDate(), newFolder.getModiDate()));
        bundle.put("selectionIndex", oldItem2.selectedIndex != newItem2.selectedIndex);
        // The imageUri flag reports a change in previewName.
        bundle.put("imageUri", !Intrinsics.areEqual(oldItem2.previewName, newItem2.previewName));
        return bundle;
    }
}
