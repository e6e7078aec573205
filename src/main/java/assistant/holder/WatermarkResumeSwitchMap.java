package assistant.holder;

import app.adapter.ItemEventType;

// Maps ItemEventType ordinals to switch case indices.
public abstract class WatermarkResumeSwitchMap {
    /**
     * Holds the same mapping as WatermarkSwitchMap: MARK_WATERMARK is 1, RESUME is 2 and every
     * other event 0.
     */
    public static final int[] $SwitchMap$app$adapter$ItemEventType;

    static {
        final int[] mapping = new int[ItemEventType.values().length];
        try {
            mapping[ItemEventType.MARK_WATERMARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemEventType.RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$adapter$ItemEventType = mapping;
    }

    /** The same table under the name the row parts read it by. */
    public static final int[] ACTION_INDEX = $SwitchMap$app$adapter$ItemEventType;
}
