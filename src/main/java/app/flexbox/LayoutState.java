/*
 * Plain mutable record of fill state for a flex layout pass: space left, where to place next
 * (position, flex line, offset), scroll offsets and directions. Only toString has logic, and it
 * leaves out recycle and infinite.
 */
package app.flexbox;

public final class LayoutState {

    public boolean recycle;
    public int itemDirection;
    public int layoutDirection;
    public int lastScrollDelta;
    public int available;
    public int flexLinePosition;
    public int position;
    public int scrollingOffset;
    public int offset;
    public boolean infinite;


    @Override
    public final String toString() {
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
