/*
 * Lookup table from ItemEventType ordinals to switch cases: REFUND_SHARED_TRANSITION maps to 1,
 * and every other ordinal stays 0.
 */
package assistant.holder;

import app.adapter.ItemEventType;

// Maps ItemEventType ordinals to switch case indices.
public abstract class RefundSwitchMap {
    public static final int[] $SwitchMap$app$adapter$ItemEventType;

    static {
        final int[] mapping = new int[ItemEventType.values().length];
        // If the constant is absent at run time, the NoSuchFieldError is ignored and that entry
        // stays 0.
        try {
            mapping[ItemEventType.REFUND_SHARED_TRANSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$adapter$ItemEventType = mapping;
    }
}
