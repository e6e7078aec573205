package touch;

/**
 * How far a view's touch area reaches beyond its bounds on each side, in pixels.
 */
public final class AnchorType {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private AnchorType(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static AnchorType of(int left, int top, int right, int bottom) {
        return new AnchorType(left, top, right, bottom);
    }
}
