/*
 * Tells a list differ whether two CachedFolder entries are the same item and whether their
 * contents are equal. When contents differ, it also reports which parts changed. Identity rests on
 * the wrapped folder's id and content equality on CachedFolder's own equals. The change payload is
 * a map of eight flags, built partly from the folder and partly from the wrapper's label,
 * selection index and preview name.
 */
package app.folders;

import java.util.HashMap;

import androidx.recyclerview.widget.DiffUtil;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.core.data.entities.SortedFolders;

/**
 * Compares documents for list updates and reports which of their fields changed.
 */
public class DocumentDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Both arguments are cast to CachedFolder, so any other item type fails with
     * ClassCastException, and a null argument fails the not-null check. Equality here is whatever
     * CachedFolder.equals defines.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CachedFolder oldDocument = (CachedFolder) oldItem;
        CachedFolder newDocument = (CachedFolder) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldDocument, "oldDocument");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDocument, "newDocument");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldDocument, newDocument);
    }

    /**
     * Compares ids with Kotlin's null-safe equality, so two folders that both have null ids count
     * as the same item.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CachedFolder oldDocument = (CachedFolder) oldItem;
        CachedFolder newDocument = (CachedFolder) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldDocument, "oldDocument");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDocument, "newDocument");
        return kotlin.jvm.internal.Intrinsics.areEqual(
                oldDocument.folder.getId(),
                newDocument.folder.getId()
        );
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        CachedFolder oldDocument = (CachedFolder) oldItem;
        CachedFolder newDocument = (CachedFolder) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldDocument, "oldDocument");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDocument, "newDocument");
        // Every key is put on each call and set to false when that part is unchanged, so consumers
        // must read the value rather than test for the key. Example: renaming only the display
        // name gives displayName=true and the other seven false.
        HashMap<String, Boolean> diff = new HashMap<>();
        SortedFolders oldFolder = oldDocument.folder;
        SortedFolders newFolder = newDocument.folder;

        // Cloud backup state changes
        diff.put("uploadState",
                oldFolder.getUploadState() != newFolder.getUploadState());
        // Key names do not all match their sources: pagesUploaded comes from getFilesUploaded,
        // folderName from the wrapper's label, and imageUri from previewName.
        diff.put("pagesUploaded",
                oldFolder.getFilesUploaded() != newFolder.getFilesUploaded());

        // Name changes
        diff.put("displayName",
                !kotlin.jvm.internal.Intrinsics.areEqual(oldFolder.getDisplayName(), newFolder.getDisplayName()));
        diff.put("folderName",
                !kotlin.jvm.internal.Intrinsics.areEqual(oldDocument.label, newDocument.label));

        // Date changes
        diff.put("createdDate",
                !kotlin.jvm.internal.Intrinsics.areEqual(oldFolder.getCreateDate(), newFolder.getCreateDate()));
        diff.put("modifiedDate",
                !kotlin.jvm.internal.Intrinsics.areEqual(oldFolder.getModiDate(), newFolder.getModiDate()));

        // Selection and image changes
        diff.put("selectionIndex",
                oldDocument.selectedIndex != newDocument.selectedIndex);
        diff.put("imageUri",
                !kotlin.jvm.internal.Intrinsics.areEqual(oldDocument.previewName, newDocument.previewName));

        return diff;
    }
}
