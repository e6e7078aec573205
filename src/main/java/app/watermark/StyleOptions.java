/*
 * Holds the WatermarkFont constants in declaration order; WatermarkOptionSelector id 2 turns a
 * chosen index into a font with it.
 */
package app.watermark;

import kotlin.enums.EnumEntries;

import watermark.model.WatermarkFont;

public abstract class StyleOptions {
    public static final EnumEntries styleEntries;

    static {
        styleEntries = kotlin.enums.EnumEntriesKt.enumEntries(WatermarkFont.values());
    }
}
