/*
 * Holds a list layout anchor: an adapter position plus a pixel coordinate worked out through the
 * OrientationHelper kept in orientationHelper. The coordinate comes either from the layout edge or
 * from a given child view, with layoutFromEnd choosing which side is measured. The constructor
 * applies reset, so orientationHelper must be assigned before any assign method is called, since
 * each one calls methods on it.
 */
package player;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import strings.Strings;

public final class AnchorInfo {
    /**
     * Fixed at 1, so toString always takes the descriptive branch.
     */
    public final int switching_field = 1;
    public int coordinate;
    public Object orientationHelper;
    public int position;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        this.reset();
    }

    public final void assignCoordinate() {
        // layoutFromEnd chooses which of the helper's two edge values becomes the coordinate.
        this.coordinate = this.layoutFromEnd ? ((OrientationHelper) this.orientationHelper).h() : ((OrientationHelper) this.orientationHelper).i();
    }

    public final void assignFromViewStart(int i, View view) {
        if (this.layoutFromEnd) {
            this.coordinate = ((OrientationHelper) this.orientationHelper).d(view) + ((OrientationHelper) this.orientationHelper).k();
        } else {
            this.coordinate = ((OrientationHelper) this.orientationHelper).f(view);
        }
        this.position = i;
    }

    // Like assignFromViewStart, but keeps the view visible when the available space shrank.
    public final void assignFromViewFit(int i, View view) {
        int k = ((OrientationHelper) this.orientationHelper).k();
        // A non-negative k takes the plain start assignment; only a negative k runs the fitting
        // adjustments below.
        if (k >= 0) {
            assignFromViewStart(i, view);
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            // Worked example: with h()=100, k=-10 and d(view)=95, endMargin is (100+10)-95 = 15
            // and the coordinate becomes 85.
            int endMargin = (((OrientationHelper) this.orientationHelper).h() - k) - ((OrientationHelper) this.orientationHelper).d(view);
            this.coordinate = ((OrientationHelper) this.orientationHelper).h() - endMargin;
            if (endMargin > 0) {
                int childStart = this.coordinate - ((OrientationHelper) this.orientationHelper).e(view);
                int start = ((OrientationHelper) this.orientationHelper).i();
                int min = childStart - (Math.min(((OrientationHelper) this.orientationHelper).f(view) - start, 0) + start);
                // A negative min moves the coordinate forward by the smaller of endMargin and
                // -min. For example, endMargin 15 and min -6 add 6.
                if (min < 0) {
                    this.coordinate += Math.min(endMargin, -min);
                    return;
                }
                return;
            }
            return;
        }
        int f = ((OrientationHelper) this.orientationHelper).f(view);
        // i2 is how far f(view) lies past i(). Only a positive gap allows pulling the coordinate
        // back.
        int i2 = f - ((OrientationHelper) this.orientationHelper).i();
        this.coordinate = f;
        if (i2 > 0) {
            int childEnd = ((OrientationHelper) this.orientationHelper).e(view) + f;
            int previousEndMargin = (((OrientationHelper) this.orientationHelper).h() - k) - ((OrientationHelper) this.orientationHelper).d(view);
            int min2 = (((OrientationHelper) this.orientationHelper).h() - Math.min(0, previousEndMargin)) - childEnd;
            if (min2 < 0) {
                // Subtracts the overflow, capped at i2. For example, i2=20 and min2=-8 subtract 8.
                this.coordinate -= Math.min(i2, -min2);
            }
        }
    }

    public final void reset() {
        this.position = -1;
        // Integer.MIN_VALUE together with position -1 marks the anchor as unset.
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        switch (this.switching_field) {
            case 1:
                return Strings.concat(new StringBuilder("AnchorInfo{mPosition=").append(this.position).append(", mCoordinate=").append(this.coordinate)
                        .append(", mLayoutFromEnd=").append(this.layoutFromEnd).append(", mValid="), this.valid, '}');
            default:
                return super.toString();
        }
    }
}
