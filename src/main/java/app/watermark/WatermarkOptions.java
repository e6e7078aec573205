package app.watermark;

import app.assistant.enums.EnumEntriesList;

import watermark.model.WatermarkColor;
import watermark.model.WatermarkFont;

/**
 * Option lists built once from each enum's values(), which come in declaration order.
 */
public abstract class WatermarkOptions {
    public static final EnumEntriesList styleEntries;
    public static final EnumEntriesList colorEntries;

    static {
        styleEntries = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(WatermarkFont.values());
        colorEntries = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(WatermarkColor.values());
    }
}
