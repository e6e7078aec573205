package app.watermark;

import app.assistant.enums.EnumEntriesList;

import watermark.model.WatermarkColor;

/**
 * WatermarkColor entries, indexed by WatermarkOptionSelector case 1 for frame color.
 */
public abstract class PositionOptions {
    public static final EnumEntriesList positionEntries;

    static {
        positionEntries = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(WatermarkColor.values());
    }
}
