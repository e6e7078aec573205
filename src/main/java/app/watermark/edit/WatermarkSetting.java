/*
 * Value pair of watermark info and properties that the settings view model writes to preferences
 * with Gson and reads back; equals, hashCode and toString cover both parts.
 */
package app.watermark.edit;

import kotlin.jvm.internal.Intrinsics;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

public final class WatermarkSetting {
    // Stored as JSON by Gson; the field names are the JSON keys.
    public final WatermarkInfo a;
    public final WatermarkProperties b;

    public WatermarkSetting(WatermarkInfo a, WatermarkProperties b) {
        this.a = a;
        this.b = b;
    }

    // Default settings (the values the view models and the reset action use).
    public static WatermarkSetting createDefault() {
        return new WatermarkSetting(callback.DragCallback.defaultInfo(), new WatermarkProperties(false, watermark.model.Alignment.LEFT, watermark.model.Gravity.BOT, watermark.model.RotationDirection.RIGHT, watermark.model.WordSpacing.CENTER, watermark.model.LineSpacing.CENTER));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkSetting)) {
            return false;
        }

        WatermarkSetting other = (WatermarkSetting) obj;

        // Intrinsics.areEqual treats two nulls as equal, so equals works with null fields.
        if (!Intrinsics.areEqual(this.a, other.a)) {
            return false;
        }

        return Intrinsics.areEqual(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // 31 times a's hash plus b's hash. Unlike equals, this needs both fields to be non-null.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Labels the fields with their property names rather than the JSON keys a and b.
        return "WatermarkSetting(watermarkInfo=" + this.a + ", watermarkProperties=" + this.b + ")";
    }
}
