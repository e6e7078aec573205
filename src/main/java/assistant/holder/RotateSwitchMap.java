package assistant.holder;

import app.adapter.ItemEventType;

// Maps ItemEventType ordinals to switch case indices.
public abstract class RotateSwitchMap {
    /**
     * RESUME maps to 1 and ROTATE to 2; handleAction treats both alike. Every other event maps to
     * 0.
     */
    public static final int[] $SwitchMap$app$adapter$ItemEventType;

    static {
        final int[] mapping = new int[ItemEventType.values().length];
        try {
            mapping[ItemEventType.RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemEventType.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$adapter$ItemEventType = mapping;
    }
}
