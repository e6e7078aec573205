package app.watermark;

import app.assistant.enums.EnumEntriesList;

import watermark.model.WatermarkColor;

/**
 * WatermarkColor entries, indexed by WatermarkOptionSelector's default case for style color.
 */
public abstract class LogoPositionOptions {
    public static final EnumEntriesList positionEntries;

    static {
        positionEntries = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(WatermarkColor.values());
    }
}
