package assistant.holder;

import app.adapter.ItemEventType;

// Maps ItemEventType ordinals to switch case indices.
public abstract class StickerSwitchMap
{
    /**
     * MASK_STICKER maps to 1, SELECTED_CHANGE to 2 and RESUME to 3. Unlisted events, and constants
     * missing at run time, stay 0.
     */
    public static final int[] $SwitchMap$app$adapter$ItemEventType;

    static {
        final int[] mapping = new int[ItemEventType.values().length];
        try {
            mapping[ItemEventType.MASK_STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemEventType.SELECTED_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemEventType.RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$adapter$ItemEventType = mapping;
    }

    /** The same table under the name the row parts read it by. */
    public static final int[] ACTION_INDEX = $SwitchMap$app$adapter$ItemEventType;
}
