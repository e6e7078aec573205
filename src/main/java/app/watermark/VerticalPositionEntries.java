/*
 * Holds every LineSpacing constant as a list in declaration order, for lookup by index.
 */
package app.watermark;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import watermark.model.LineSpacing;

public abstract class VerticalPositionEntries {
    public static final EnumEntries<LineSpacing> alignEntries = EnumEntriesKt.enumEntries(LineSpacing.values());
}
