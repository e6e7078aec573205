/*
 * An immutable pair of pixel sizes. Both fields are set once, with no check against zero or
 * negative values.
 */
package app.geometry;

/** A width and height in pixels. */
public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
