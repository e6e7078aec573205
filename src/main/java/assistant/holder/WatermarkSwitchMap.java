package assistant.holder;

import app.adapter.ItemEventType;

// Maps ItemEventType ordinals to switch case indices.
public abstract class WatermarkSwitchMap
{
    /**
     * MARK_WATERMARK maps to 1 and RESUME to 2; the watermark holder treats both alike. Others
     * stay 0.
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
}
