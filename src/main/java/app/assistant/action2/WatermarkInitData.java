/*
 * A NamedBase key type; WATERMARK_INIT_DATA and its INSTANCE alias are one object.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class WatermarkInitData extends NamedBase {
    public static final WatermarkInitData WATERMARK_INIT_DATA = new WatermarkInitData("WATERMARK_INIT_DATA");
    /** The same key under the name the actions broadcast with (TypedAction). */
    public static final WatermarkInitData INSTANCE = WATERMARK_INIT_DATA;

    /**
     * Returns a fixed label, the same as the constant's name.
     */
    public String toString() {return "WATERMARK_INIT_DATA";}
    public WatermarkInitData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance matches the constant regardless of name; null and other types do not.
        if (!(other instanceof WatermarkInitData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 479070678;
    }

}
