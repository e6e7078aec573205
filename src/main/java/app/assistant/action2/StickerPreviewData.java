/*
 * A NamedBase key type whose single instance is reachable under three names:
 * STICKER_RESULT_PREVIEW_DATA, KEY and INSTANCE.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class StickerPreviewData extends NamedBase {
    public static final StickerPreviewData STICKER_RESULT_PREVIEW_DATA = new StickerPreviewData("STICKER_RESULT_PREVIEW_DATA");
    /** The bus key (the same instance). */
    public static final StickerPreviewData KEY = STICKER_RESULT_PREVIEW_DATA;
    /** The same key, as the dialog handler posts to it. */
    public static final StickerPreviewData INSTANCE = STICKER_RESULT_PREVIEW_DATA;

    /**
     * The fixed label differs from the constant's name, so string output shows this text, not the
     * name.
     */
    public String toString() {return "STICKER_CONFIRM_CLIPPING_PREVIEW_DATA";}
    public StickerPreviewData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class alone decides equality, matching the constant hash.
        if (!(other instanceof StickerPreviewData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 527330005;
    }

}
