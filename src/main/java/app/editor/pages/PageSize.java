/*
 * Value pair of float width and height with value-based equality. equals compares each dimension
 * with Float.compare, so NaN equals NaN while 0.0f differs from -0.0f. hashCode adds the height
 * hash to 31 times the width hash, which keeps it consistent with equals.
 */
package app.editor.pages;

public final class PageSize {
    public final float width;
    public final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageSize)) {
            return false;
        }
        PageSize pageSize = (PageSize) other;
        if (Float.compare(this.width, pageSize.width) != 0) {
            return false;
        }
        return Float.compare(this.height, pageSize.height) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.width) * 31;
        return Float.hashCode(this.height) + hashCode;
    }

    @Override
    public final String toString() {
        return "PageSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
