/*
 * Value object pairing an index with a non-null CropData page, with equality and hashing over both
 * fields.
 */
package app.scan.helpers;

import document.model.CropData;

public final class PreviewModel {
    public final int index;
    public final CropData page;

    public PreviewModel(int index, CropData page) {
        super();
        // A null page fails here with NullPointerException, so page is never null afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
        this.index = index;
        this.page = page;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreviewModel)) {
            return false;
        } else {
            PreviewModel that = (PreviewModel) other;
            if (this.index != that.index) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.page, that.page)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int var10000 = Integer.hashCode(this.index);
        // Combines the two fields in the usual 31-multiplier way: index 2 gives 2 * 31 = 62, plus
        // the page's hash.
        return var10000 * 31 + this.page.hashCode();
    }

    public final String toString() {
        return "PreviewModel(index=" + this.index + ", page=" + this.page + ")";
    }
}
