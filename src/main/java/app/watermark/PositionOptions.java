/*
 * Holds the WatermarkColor constants as an ordinal-indexed list; WatermarkOptionSelector id 1
 * reads frame colors from it.
 */
package app.watermark;

import kotlin.enums.EnumEntries;

import watermark.model.WatermarkColor;

public abstract class PositionOptions {
    public static final EnumEntries positionEntries;

    static {
        positionEntries = kotlin.enums.EnumEntriesKt.enumEntries(WatermarkColor.values());
    }
}
