/*
 * A NamedBase key type; STICKER_INIT_DATA and its INSTANCE alias are one object.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class StickerInitData extends NamedBase {
    public static final StickerInitData STICKER_INIT_DATA = new StickerInitData("STICKER_INIT_DATA");
    /** The same key under the name the actions broadcast with (TypedAction). */
    public static final StickerInitData INSTANCE = STICKER_INIT_DATA;

    /**
     * Fixed label, equal to the shared constant's name.
     */
    public String toString() {return "STICKER_INIT_DATA";}
    public StickerInitData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on class, so a fresh instance still matches the constant; null
        // does not.
        if (!(other instanceof StickerInitData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1016958609;
    }

}
