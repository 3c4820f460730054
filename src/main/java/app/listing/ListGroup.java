/*
 * Immutable value type for a titled group of ListItem entries with an icon, an optional action tag
 * and an optional link. Every constructor ends in the one taking an ArrayList and a url, which
 * null-checks the title and stores the fields; the List-taking forms copy the list first. equals,
 * hashCode and toString cover all five fields, so two groups built from equal arguments compare
 * equal and hash alike.
 */
package app.listing;

import app.util.MapUtils;

// import app.business.CommonUtils; (the hash steps are util.MapUtils)

import java.util.ArrayList;
import java.util.List;
import app.business.CommonUtils;

public final class ListGroup {
    public final String action;
    public final int iconRes;
    /**
     * Holds whatever list the ArrayList constructors were handed, while the List-taking
     * constructors store a private copy.
     */
    public final List<ListItem> items;
    public final String title;
    public final String url;

    // mask holds Kotlin default-argument bits; bit 8 drops the given action
    public ListGroup(int iconRes, String title, ArrayList items, String action, int mask) {
        // This form always leaves url null, whatever mask holds.
        this(iconRes, title, items, (mask & 8) != 0 ? null : action, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListGroup)) {
            return false;
        }
        ListGroup listGroup = (ListGroup) obj;
        // areEqual is a null-safe equals, so a null action or url on both sides counts as a match;
        // items compare element by element through ListItem.equals.
        if (this.iconRes != listGroup.iconRes || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, listGroup.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.items, listGroup.items) || !kotlin.jvm.internal.Intrinsics.areEqual(this.action, listGroup.action) || !kotlin.jvm.internal.Intrinsics.areEqual(this.url, listGroup.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // iconRes times 31 seeds the running hash, then title and items are folded in before
        // action and url are added below, each null counting as 0.
        int hash = util.MapUtils.hashListWithMultiplier(this.items, util.MapUtils.hashStringWithMultiplier(this.title, Integer.hashCode(this.iconRes) * 31, 31), 31);
        String action = this.action;
        return (this.url == null ? 0 : this.url.hashCode()) + ((hash + (action == null ? 0 : action.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListGroup(iconRes=");
        sb.append(this.iconRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", url=");
        return MapUtils.concatBuilder(sb, this.url, ")");
    }

    public ListGroup(int iconRes, String title, ArrayList items, String action, String url) {
        // A null title throws here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.iconRes = iconRes;
        this.title = title;
        this.items = items;
        this.action = action;
        this.url = url;
    }

    /** A drawer entry with its children (a sub-menu) and its tag, or a sub-menu header without a tag (the home drawer's form). */
    public ListGroup(int iconRes, String title, List items, String action) {
        // Because of the copy, later changes to the caller's list do not reach this group.
        this(iconRes, title, new ArrayList(items), action, (String) null);
    }

    public ListGroup(int iconRes, String title, List items) {
        this(iconRes, title, new ArrayList(items), (String) null, (String) null);
    }

    /** A drawer entry that opens a link (the banner's dynamic link). */
    public ListGroup(int iconRes, String title, List items, String action, String url) {
        this(iconRes, title, new ArrayList(items), action, url);
    }
}
