/*
 * Holds one editable form field as thirteen values: id, type, text value, label, title, line
 * count, maximum length, firebaseKey, width, height, dirty flag, visibility and lock flag. All of
 * them are final except visibility. equals, hashCode and toString each read all thirteen fields in
 * the same order. Two instances are equal only when every field matches. Strings other than type
 * may be null and are compared and hashed null-safely.
 */
package editfield;

import kotlin.jvm.internal.Intrinsics;
// import app.business.CommonUtils; (the hash step is util.MapUtils.hashStringWithMultiplier)
// import app.util2.AppHelpers; (the appends are util.MapUtils.appendAll)
import util.MapUtils;
import app.business.CommonUtils;
import app.util2.AppHelpers;

public final class EditableField {
    public final long uid;
    public final String type;
    public final String value;

    public final String label;

    public final String title;

    public final int lines, maxLength;

    public final String firebaseKey;

    public final int width , height;

    /**
     * isDirty is always false, because the only constructor sets it to false and the field is
     * final.
     */
    public final boolean isDirty;

    /**
     * visibility is the only mutable field, and it takes part in equals and hashCode. Changing it
     * on an instance held in a HashSet, or used as a HashMap key, changes its hash, and the
     * collection will not find the instance again.
     */
    public boolean visibility;

    public final boolean isLocked;

    /**
     * Arguments map one to one onto fields in order, except that isDirty takes no argument. wi and
     * he become width and height, and isVisible becomes visibility.
     */
    public EditableField(long pUid, String pType, String pValue, String pLabel, String pTitle, int pLines, int pMaxLength, String pFireKey,int wi,int he,boolean isVisible,boolean pLocked) {
        // Only type goes through Intrinsics.checkNotNullParameter. The other strings may be null, and hashCode counts a null
        // string as 0.
        Intrinsics.checkNotNullParameter(pType, "type");

        this.uid = pUid;
        this.type = pType;
        this.value = pValue;
        this.label = pLabel;
        this.title = pTitle;
        this.lines = pLines;
        this.maxLength = pMaxLength;
        this.isDirty = false;
        this.firebaseKey = pFireKey;
        this.width = wi;
        this.height = he;
        this.visibility = isVisible;
        this.isLocked = pLocked;
    }

    /**
     * Because the class is final, the instanceof test accepts only EditableField itself, so
     * equality stays symmetric.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditableField)) {
            return false;
        } else {
            EditableField other2 = (EditableField) other;
            // The nested ternaries amount to one AND over every field, strings compared with
            // Intrinsics.areEqual. The first mismatch gives false.
            return this.uid != other2.uid
                    ? false
                    : (
                            !Intrinsics.areEqual(this.type, other2.type)
                            ? false
                            : (
                                    !Intrinsics.areEqual(this.value, other2.value)
                                    ? false
                                    : (
                                            !Intrinsics.areEqual(this.label, other2.label)
                                            ? false
                                            : (
                                                    !Intrinsics.areEqual(this.title, other2.title)
                                                    ? false
                                                    : (
                                                            this.lines != other2.lines
                                                            ? false
                                                            : (
                                                                    this.maxLength != other2.maxLength
                                                                    ? false
                                                                    : (
                                                                            this.isDirty != other2.isDirty
                                                                            ? false
                                                                            : !Intrinsics.areEqual(this.firebaseKey, other2.firebaseKey)
                                                                            ? false
                                                                            : (
                                                                                    this.width != other2.width ? false : this.height == other2.height
                                                                            )
                                                                                    && this.visibility == other2.visibility
                                                                                    && this.isLocked == other2.isLocked
                                                                    )
                                                            )
                                                    )
                                            )
                                    )
                            )
                    );
        }
    }

    /**
     * Folds the fields left to right as hash = (hash + part) * 31, starting from
     * Long.hashCode(uid) * 31. The last part, isLocked, is added without the final multiply. Null
     * strings add 0 and booleans add 1 or 0. For example, uid = 5 starts the chain at 5 * 31 =
     * 155.
     */
    public int hashCode() {
        int result = Long.hashCode(this.uid) * 31;
        result = MapUtils.hashStringWithMultiplier(this.type, result, 31);
        String text = this.value;
        int hash = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.label;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.title;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        hash = MapUtils.hashIntWithMultiplier(this.lines, hash, 31);
        hash = MapUtils.hashIntWithMultiplier(this.maxLength, hash, 31);
        // isDirty adds 0 for every instance, but the multiply still shifts every later field.
        hash = (hash + (this.isDirty ? 1 : 0)) * 31;
        text = this.firebaseKey;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        hash = MapUtils.hashIntWithMultiplier(this.width, hash, 31);
        hash = MapUtils.hashIntWithMultiplier(this.height, hash, 31);
        hash = (hash + (this.visibility ? 1 : 0)) * 31;
        return hash + (this.isLocked ? 1 : 0);
    }

    /**
     * Builds text of the form EditableField(uid=..., type=..., ..., isLocked=...) with the labels
     * in field order. A null label, title or firebaseKey is appended by StringBuilder as the text
     * null.
     */
    public String toString() {
        // ty holds value, not type, and it is passed in the value slot of the appendAll call.
        String ty = this.value;
        boolean dir = this.isDirty;
        boolean vis = this.visibility;
        StringBuilder sb = new StringBuilder();
        sb.append("EditableField(uid=");
        sb.append(this.uid);
        sb.append(", type=");
        MapUtils.appendAll(sb, this.type, ", value=", ty, ", label=");
        sb.append(this.label);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", maxLength=");
        sb.append(this.maxLength);
        sb.append(", isDirty=");
        sb.append(dir);
        sb.append(", firebaseKey=");
        sb.append(this.firebaseKey);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", visibility=");
        sb.append(vis);
        sb.append(", isLocked=");
        return MapUtils.appendAndClose(sb, this.isLocked, ")");
    }
}
