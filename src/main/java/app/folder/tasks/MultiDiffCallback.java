/*
 * One DiffUtil.ItemCallback serves three kinds of list, chosen by the type given to the
 * constructor: 0 for CachedFolder rows, 1 for SharedLinkItem rows, and any other value for
 * PreviewModel pages. Each method switches on type and casts both arguments, so a callback built
 * with the wrong type throws ClassCastException on its first comparison. Only the folder case
 * produces partial-update payloads; the other two leave the payload null.
 */
package app.folder.tasks;

import androidx.recyclerview.widget.DiffUtil;

import java.util.HashMap;
import java.util.Map;

import app.folder.cache.CachedFolder;
import app.scan.helpers.PreviewModel;
import kotlin.jvm.internal.Intrinsics;
import sharedlinks.SharedLinkItem;

public final class MultiDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction, and every comparison branches on it, so one instance must only be
     * used for lists of the matching element type.
     */
    public final /* synthetic */ int type;

    public MultiDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean z;
        switch (this.type) {
            case 0:
                CachedFolder cachedFolder = (CachedFolder) obj;
                CachedFolder cachedFolder2 = (CachedFolder) obj2;
                Intrinsics.checkNotNullParameter(cachedFolder, "oldDocument");
                Intrinsics.checkNotNullParameter(cachedFolder2, "newDocument");
                z = Intrinsics.areEqual(cachedFolder, cachedFolder2);
                break;
            case 1:
                SharedLinkItem sharedLinkItem = (SharedLinkItem) obj;
                SharedLinkItem sharedLinkItem2 = (SharedLinkItem) obj2;
                Intrinsics.checkNotNullParameter(sharedLinkItem, "oldItem");
                Intrinsics.checkNotNullParameter(sharedLinkItem2, "newItem");
                z = Intrinsics.areEqual(sharedLinkItem, sharedLinkItem2);
                break;
            // Any type other than 0 or 1 lands here, for example 2 or -1.
            default:
                PreviewModel previewModel = (PreviewModel) obj;
                PreviewModel previewModel2 = (PreviewModel) obj2;
                Intrinsics.checkNotNullParameter(previewModel, "oldPreviewModel");
                Intrinsics.checkNotNullParameter(previewModel2, "newPreviewModel");
                // Preview contents are compared by the page field alone, so changes to other
                // PreviewModel fields do not mark the row as changed.
                z = Intrinsics.areEqual(previewModel.page, previewModel2.page);
                break;
        }
        return z;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean z = true;
        switch (this.type) {
            case 0:
                CachedFolder cachedFolder = (CachedFolder) obj;
                CachedFolder cachedFolder2 = (CachedFolder) obj2;
                Intrinsics.checkNotNullParameter(cachedFolder, "oldDocument");
                Intrinsics.checkNotNullParameter(cachedFolder2, "newDocument");
                if (!Intrinsics.areEqual(cachedFolder.folder.getId(), cachedFolder2.folder.getId())) {
                    z = false;
                }
                break;
            case 1:
                SharedLinkItem sharedLinkItem = (SharedLinkItem) obj;
                SharedLinkItem sharedLinkItem2 = (SharedLinkItem) obj2;
                Intrinsics.checkNotNullParameter(sharedLinkItem, "oldItem");
                Intrinsics.checkNotNullParameter(sharedLinkItem2, "newItem");
                // Shared-link rows are matched by the id of their sharedLink; two null ids count
                // as the same item.
                if (!Intrinsics.areEqual(sharedLinkItem.sharedLink.getId(), sharedLinkItem2.sharedLink.getId())) {
                    z = false;
                }
                break;
            default:
                PreviewModel previewModel = (PreviewModel) obj;
                PreviewModel previewModel2 = (PreviewModel) obj2;
                Intrinsics.checkNotNullParameter(previewModel, "oldPreviewModel");
                Intrinsics.checkNotNullParameter(previewModel2, "newPreviewModel");
                // Preview rows are matched by index, so two pages at the same position count as
                // the same item even if their page differs; areContentsTheSame then decides
                // whether to rebind.
                if (previewModel.index != previewModel2.index) {
                    z = false;
                }
                break;
        }
        return z;
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CachedFolder oldDocument = (CachedFolder) obj;
                CachedFolder newDocument = (CachedFolder) obj2;
                Intrinsics.checkNotNullParameter(oldDocument, "oldDocument");
                Intrinsics.checkNotNullParameter(newDocument, "newDocument");
                // Only four folder fields are flagged here, fewer than in DocumentDiffCallback;
                // upload state, page counts and dates are not reported as partial changes.
                Map<String, Boolean> map = new HashMap();
                map.put("displayName", !Intrinsics.areEqual(oldDocument.folder.getDisplayName(), newDocument.folder.getDisplayName()));
                map.put("folderName", !Intrinsics.areEqual(oldDocument.label, newDocument.label));
                map.put("selectionIndex", oldDocument.selectedIndex != newDocument.selectedIndex);
                map.put("imageUri", !Intrinsics.areEqual(oldDocument.previewName, newDocument.previewName));
                return map;
            default:
                // Returning null gives DiffUtil no payload, so changed shared-link and preview
                // rows are rebound without a partial-update hint.
                return null;
        }
    }
}
