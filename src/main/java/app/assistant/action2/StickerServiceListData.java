/*
 * A NamedBase key type; STICKER_SERVICE_LIST_DATA and KEY are the same instance.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class StickerServiceListData extends NamedBase {
    public static final StickerServiceListData STICKER_SERVICE_LIST_DATA = new StickerServiceListData("STICKER_SERVICE_LIST_DATA");
    /** The bus key (the same instance). */
    public static final StickerServiceListData KEY = STICKER_SERVICE_LIST_DATA;

    /**
     * A fixed label that matches the constant's name, the same for any instance.
     */
    public String toString() {return "STICKER_SERVICE_LIST_DATA";}
    public StickerServiceListData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality rests on class alone, agreeing with the fixed hash code.
        if (!(other instanceof StickerServiceListData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -364531849;
    }

}
