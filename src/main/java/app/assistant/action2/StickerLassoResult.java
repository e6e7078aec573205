/*
 * A NamedBase key type with one shared constant, STICKER_LASSO_RESULT.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class StickerLassoResult extends NamedBase {
    public static final StickerLassoResult STICKER_LASSO_RESULT = new StickerLassoResult("STICKER_LASSO_RESULT");

    /**
     * A fixed label, identical for every instance.
     */
    public String toString() {return "STICKER_LASSO_RESULT";}
    public StickerLassoResult(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // All instances are equal whatever their names, agreeing with the fixed hash.
        if (!(other instanceof StickerLassoResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -848418836;
    }

}
