/*
 * A value that pairs an icon int with a text label and is compared by both fields. hashCode is the
 * text's hash plus 31 times the icon; for example, icon 2 with a text hash of 100 gives 162. A
 * null text makes hashCode throw.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class LandingItem {

    public final int icon;

    public final String text;

    public LandingItem(int i, String str) {
        this.icon = i;
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingItem)) {
            return false;
        }
        LandingItem landingItem = (LandingItem) obj;
        int otherIcon = landingItem.icon;
        if (this.icon != otherIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, landingItem.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode() + Integer.hashCode(this.icon) * 31;
    }

    public final String toString() {
        return "ItemNewLanding(icon=" + this.icon + ", text=" + this.text + ")";
    }
}
