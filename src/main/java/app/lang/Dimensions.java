/*
 * Holds a fixed width and height with value equality, so two instances with equal fields compare
 * and hash alike.
 */
package app.lang;

/**
 * A width and a height in pixels.
 */
public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimensions && ((Dimensions) other).width == width && ((Dimensions) other).height == height;
    }

    @Override
    public int hashCode() {
        // For 3x4 this gives 3*31+4 = 97, while 4x3 gives 127.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "Dimensions(" + width + "x" + height + ")";
    }
}
