/*
 * Mutable anchor record for a FlexboxLayoutManager layout pass: the adapter position and flex line
 * to start from, the pixel coordinate, and whether layout runs from the end. reset returns it to
 * sentinel values and recomputes layoutFromEnd from the manager's q and p. assignCoordinate then
 * fills the coordinate from the manager's B.
 */
package app.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {

    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    public final FlexboxLayoutManager layoutManager;

    public AnchorInfo(FlexboxLayoutManager manager) {
        layoutManager = manager;

        perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(AnchorInfo info) {
        FlexboxLayoutManager manager = info.layoutManager;
        int coordinate;

        // When c1() is true or t is false, the coordinate is B.h() from the end and B.i() from the
        // start. Otherwise the start case is mirrored as n minus B.i(). Example: n 1000 and i() 40
        // give 960.
        if (manager.c1() || !manager.t) {
            coordinate = info.layoutFromEnd ?
                    manager.B.h() :
                    manager.B.i();
        } else {
            coordinate = info.layoutFromEnd ?
                    manager.B.h() :
                    manager.n - manager.B.i();
        }

        info.coordinate = coordinate;
    }

    public static void reset(AnchorInfo info) {
        info.position = -1;
        info.flexLinePosition = -1;
        // MIN_VALUE marks the coordinate as not yet assigned; position and flexLinePosition use -1
        // for the same purpose.
        info.coordinate = Integer.MIN_VALUE;
        info.valid = false;
        info.assignedFromSavedState = false;

        FlexboxLayoutManager manager = info.layoutManager;

        // When q is 0, p alone decides (p == 1 when c1() holds, else p == 3); otherwise layout
        // runs from the end only when q is 2.
        if (manager.c1()) {
            info.layoutFromEnd = (manager.q == 0) ?
                    (manager.p == 1) :
                    (manager.q == 2);
        } else {
            info.layoutFromEnd = (manager.q == 0) ?
                    (manager.p == 3) :
                    (manager.q == 2);
        }
    }

    @Override
    public String toString() {
        return "AnchorInfo{"
                + "mPosition=" + position
                + ", mFlexLinePosition=" + flexLinePosition
                + ", mCoordinate=" + coordinate
                + ", mPerpendicularCoordinate=" + perpendicularCoordinate
                + ", mLayoutFromEnd=" + layoutFromEnd
                + ", mValid=" + valid
                + ", mAssignedFromSavedState=" + assignedFromSavedState
                + '}';
    }
}
