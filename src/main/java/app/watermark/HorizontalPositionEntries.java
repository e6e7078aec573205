/*
 * Holds every WordSpacing constant as a list in declaration order, for lookup by index.
 */
package app.watermark;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import watermark.model.WordSpacing;

public abstract class HorizontalPositionEntries {
    public static final EnumEntries<WordSpacing> positionEntries = EnumEntriesKt.enumEntries(WordSpacing.values());
}
