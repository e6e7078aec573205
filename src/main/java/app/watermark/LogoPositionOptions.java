/*
 * Holds the WatermarkColor constants as a list in declaration order, so list index i is the
 * constant with ordinal i.
 */
package app.watermark;

import kotlin.enums.EnumEntries;

import watermark.model.WatermarkColor;

public abstract class LogoPositionOptions {
    public static final EnumEntries positionEntries;

    static {
        positionEntries = kotlin.enums.EnumEntriesKt.enumEntries(WatermarkColor.values());
    }
}
