package app.watermark;

import app.assistant.enums.EnumEntriesList;

import watermark.model.WatermarkFont;

/**
 * WatermarkFont entries, indexed by WatermarkOptionSelector case 2 for style font.
 */
public abstract class StyleOptions {
    public static final EnumEntriesList styleEntries;

    static {
        styleEntries = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(WatermarkFont.values());
    }
}
