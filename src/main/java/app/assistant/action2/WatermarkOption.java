/*
 * A NamedBase key type with one shared constant, WATERMARK_OPTION.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class WatermarkOption extends NamedBase {
    public static final WatermarkOption WATERMARK_OPTION = new WatermarkOption("WATERMARK_OPTION");

    /**
     * A fixed label, the same for all instances.
     */
    public String toString() {return "WATERMARK_OPTION";}
    public WatermarkOption(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class alone decides equality, in line with the fixed hash.
        if (!(other instanceof WatermarkOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 89326904;
    }

}
