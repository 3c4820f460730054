/*
 * Immutable row for one shared link in the list. It holds a title, a second text field, a size
 * string, a thumbnail and the SharedLink entity, and it has value equality over all five fields.
 * getTitle and getDisplayName both return the title, getDate returns folderName and getSize
 * returns docSize.
 */
package sharedlinks;

import kotlin.jvm.internal.Intrinsics;

import app.business.CommonUtils;

import mironor.scanner.docs.core.data.entities.SharedLink;

public final class SharedLinkItem {
    public final String docTitle;
    public final String folderName;
    public final String docSize;
    public final String thumbnail;
    public final SharedLink sharedLink;

    public SharedLinkItem(String docTitle, String folderName, String docSize, String thumbnail, SharedLink sharedLink) {
        // Only docSize is checked here; the other four arguments are stored as given, including
        // null.
        Intrinsics.checkNotNull(docSize, "docSize");
        this.docTitle = docTitle;
        this.folderName = folderName;
        this.docSize = docSize;
        this.thumbnail = thumbnail;
        this.sharedLink = sharedLink;
    }

    // The options sheet (SharedLinkLambda) shows the title and a "date \u2022 size" line: the
    // folder's subtitle (its date) and its size summary.
    public final String getTitle() {
        return this.docTitle;
    }

    /** The list's search (ActionHandler kind 28) matches the query against the title under this name. */
    public final String getDisplayName() {
        return this.docTitle;
    }

    public final String getDate() {
        return this.folderName;
    }

    public final String getSize() {
        return this.docSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedLinkItem)) {
            return false;
        }
        SharedLinkItem sharedLinkItem = (SharedLinkItem) obj;
        String otherTitle = sharedLinkItem.docTitle;
        if (!Intrinsics.areEqual(this.docTitle, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, sharedLinkItem.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docSize, sharedLinkItem.docSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, sharedLinkItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedLink, sharedLinkItem.sharedLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the title, folder name, size and thumbnail in turn with multiplier 31, then adds
        // the link's hash. docTitle and sharedLink are dereferenced directly, so hashing needs
        // both to be non-null.
        return this.sharedLink.hashCode() + CommonUtils.hashStringWithMultiplier(this.thumbnail, CommonUtils.hashStringWithMultiplier(this.docSize, CommonUtils.hashStringWithMultiplier(this.folderName, this.docTitle.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "SharedLinkItem(docTitle=" + this.docTitle + ", folderName=" + this.folderName + ", docSize=" + this.docSize + ", thumbnail=" + this.thumbnail + ", sharedLink=" + this.sharedLink + ")";
    }
}
