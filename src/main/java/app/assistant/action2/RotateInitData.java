/*
 * A NamedBase key type; GLOBAL_TO_ROTATE and its INSTANCE alias refer to one object.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class RotateInitData extends NamedBase {
    public static final RotateInitData GLOBAL_TO_ROTATE = new RotateInitData("GLOBAL_TO_ROTATE");
    /** The same key under the name the actions broadcast with (TypedAction). */
    public static final RotateInitData INSTANCE = GLOBAL_TO_ROTATE;

    /**
     * A fixed label, not the name passed to the constructor.
     */
    public String toString() {return "ROTATE_INIT_DATA";}
    public RotateInitData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class alone decides equality, agreeing with the constant hash.
        if (!(other instanceof RotateInitData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1426922493;
    }

}
