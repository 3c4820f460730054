/*
 * Immutable value type for one list entry, made of an icon resource, a title and an optional
 * action tag, with equality and hashing over all three so ListGroup can compare its item lists.
 */
package app.listing;

import app.util.MapUtils;
import app.business.CommonUtils;

// import app.business.CommonUtils; (the hash steps are util.MapUtils)

public final class ListItem {
    public final String action;
    public final int iconRes;
    public final String title;

    public ListItem(int iconRes, String title, String action) {
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        // areEqual treats two null titles or two null actions as equal.
        if (this.iconRes != listItem.iconRes || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, listItem.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.action, listItem.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // iconRes times 31 seeds the title step, and the action's hash is added last, with a null
        // action counting as 0.
        return util.MapUtils.hashStringWithMultiplier(this.title, Integer.hashCode(this.iconRes) * 31, 31) + (this.action == null ? 0 : this.action.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListItem(iconRes=");
        sb.append(this.iconRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", action=");
        return MapUtils.concatBuilder(sb, this.action, ")");
    }
}
