/*
 * A NamedBase key type; RESIZE_V2_INIT_DATA and its INSTANCE alias are the same object.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class ResizeInitData extends NamedBase {
    public static final ResizeInitData RESIZE_V2_INIT_DATA = new ResizeInitData("RESIZE_V2_INIT_DATA");
    /** The same key under the name the actions broadcast with (TypedAction). */
    public static final ResizeInitData INSTANCE = RESIZE_V2_INIT_DATA;

    /**
     * Returns a fixed label rather than the constructor's name.
     */
    public String toString() {return "RESIZE_INIT_DATA";}
    public ResizeInitData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class alone decides equality, so any instance matches the shared constant.
        if (!(other instanceof ResizeInitData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1830862826;
    }

}
