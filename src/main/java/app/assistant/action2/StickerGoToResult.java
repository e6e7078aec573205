/*
 * A NamedBase key type; STICKER_GO_TO_RESULT and KEY are the same object.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class StickerGoToResult extends NamedBase {
    public static final StickerGoToResult STICKER_GO_TO_RESULT = new StickerGoToResult("STICKER_GO_TO_RESULT");
    /** The bus key (the same instance). */
    public static final StickerGoToResult KEY = STICKER_GO_TO_RESULT;

    /**
     * A fixed label, matching the constant's name but not other instances' names.
     */
    public String toString() {return "STICKER_GO_TO_RESULT";}
    public StickerGoToResult(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance of this class equals any other, consistent with the fixed hash.
        if (!(other instanceof StickerGoToResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -751996908;
    }

}
