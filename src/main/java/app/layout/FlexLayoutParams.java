/*
 * Per-child flex settings on top of RecyclerView layout params, with defaults: shrink 1, alignSelf
 * -1, basis percent -1, maxima 0xffffff. writeToParcel writes the flex fields first, then margins,
 * height and width; the CREATOR must read them back in this exact order.
 */
package app.layout;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.n0_2;

public final class FlexLayoutParams extends n0_2 implements LayoutParcelable {
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new o5.f_2(18);
    public float flexGrow;
    public float flexShrink = 1f;
    public int alignSelf = -1;
    public float flexBasisPercent = -1f;
    public int minWidth;
    public int minHeight;
    /**
     * 0xffffff is 16777215, large enough to act as no upper limit.
     */
    public int maxWidth = 0xffffff;
    public int maxHeight = 0xffffff;
    public boolean wrapBefore;

    public FlexLayoutParams(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public FlexLayoutParams(int w, int h) {
        super(w, h);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(flexGrow);
        dest.writeFloat(flexShrink);
        dest.writeInt(alignSelf);
        dest.writeFloat(flexBasisPercent);
        dest.writeInt(minWidth);
        dest.writeInt(minHeight);
        dest.writeInt(maxWidth);
        dest.writeInt(maxHeight);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(wrapBefore ? (byte) 1 : (byte) 0);
        dest.writeInt(bottomMargin);
        dest.writeInt(leftMargin);
        dest.writeInt(rightMargin);
        dest.writeInt(topMargin);
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
