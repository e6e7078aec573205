/*
 * Holds two ordered constant lists built once at class load: WatermarkFont values as styleEntries
 * and WatermarkColor values as colorEntries, each indexed by ordinal.
 */
package app.watermark;

import kotlin.enums.EnumEntries;

import watermark.model.WatermarkColor;
import watermark.model.WatermarkFont;

public abstract class WatermarkOptions {
    public static final EnumEntries styleEntries;
    public static final EnumEntries colorEntries;

    static {
        styleEntries = kotlin.enums.EnumEntriesKt.enumEntries(WatermarkFont.values());
        colorEntries = kotlin.enums.EnumEntriesKt.enumEntries(WatermarkColor.values());
    }
}
