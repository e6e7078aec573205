/*
 * Holds the FontSize constants as a list built once at class load and indexed by ordinal.
 */
package app.watermark;

import kotlin.enums.EnumEntries;

import watermark.model.FontSize;

public abstract class TypeOptions {
    public static final EnumEntries typeEntries;

    static {
        typeEntries = kotlin.enums.EnumEntriesKt.enumEntries(FontSize.values());
    }
}
