/*
 * Holds a width and a height as boxed Integers and prints them as "WxH", so 640 and 480 give
 * "640x480".
 */
package util;

/** A width and a height. */
public final class Dimensions {
    public final Integer width;
    public final Integer height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
