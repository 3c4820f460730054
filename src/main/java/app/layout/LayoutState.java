/*
 * Mutable bookkeeping for one flex layout fill or scroll step: space left, current line and item,
 * offsets and directions. toString leaves out infinite and lastScrollFinished.
 */
package app.layout;

public final class LayoutState {

    public int available;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int itemDirection;
    public int layoutDirection;
    public boolean infinite;
    public boolean lastScrollFinished;

    @Override
    public String toString() {
        return "LayoutState{"
                + "mAvailable=" + available
                + ", mFlexLinePosition=" + flexLinePosition
                + ", mPosition=" + position
                + ", mOffset=" + offset
                + ", mScrollingOffset=" + scrollingOffset
                + ", mLastScrollDelta=" + lastScrollDelta
                + ", mItemDirection=" + itemDirection
                + ", mLayoutDirection=" + layoutDirection
                + '}';
    }
}
