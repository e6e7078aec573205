/*
 * A NamedBase key type with the single constant LIST_DATA_ROTATE.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class RotateListData extends NamedBase {
    public static final RotateListData LIST_DATA_ROTATE = new RotateListData("LIST_DATA_ROTATE");

    /**
     * A fixed label that differs from the constant's name.
     */
    public String toString() {return "ROTATE_LIST_DATA";}
    public RotateListData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equal to any instance of the class, whatever its name.
        if (!(other instanceof RotateListData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 460511535;
    }

}
