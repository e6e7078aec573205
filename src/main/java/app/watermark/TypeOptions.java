package app.watermark;

import app.assistant.enums.EnumEntriesList;

import watermark.model.FontSize;

/**
 * FontSize entries in enum declaration order, built once at class load.
 */
public abstract class TypeOptions {
    public static final EnumEntriesList typeEntries;

    static {
        typeEntries = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(FontSize.values());
    }
}
