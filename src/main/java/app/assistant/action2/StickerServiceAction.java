/*
 * A NamedBase key type; STICKER_SERVICE_ACTION and KEY refer to one shared object.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class StickerServiceAction extends NamedBase {
    public static final StickerServiceAction STICKER_SERVICE_ACTION = new StickerServiceAction("STICKER_SERVICE_ACTION");
    /** The bus key (the same instance). */
    public static final StickerServiceAction KEY = STICKER_SERVICE_ACTION;

    /**
     * Fixed label, equal to the shared constant's name.
     */
    public String toString() {return "STICKER_SERVICE_ACTION";}
    public StickerServiceAction(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance equals any other regardless of name, so the constant hash code stays
        // consistent.
        if (!(other instanceof StickerServiceAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -794197782;
    }

}
