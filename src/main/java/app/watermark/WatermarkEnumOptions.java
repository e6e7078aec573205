/*
 * Exposes the Alignment, Gravity and RotationDirection constants as lists built once when the
 * class loads, with a second name for the rotation list.
 */
package app.watermark;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import watermark.model.Alignment;
import watermark.model.Gravity;
import watermark.model.RotationDirection;

public abstract class WatermarkEnumOptions {
    /**
     * Each list keeps the enum's declaration order, so a constant's index equals its ordinal.
     */
    public static final EnumEntries<Alignment> horizontalAlignEntries = EnumEntriesKt.enumEntries(Alignment.values());
    public static final EnumEntries<Gravity> verticalAlignEntries = EnumEntriesKt.enumEntries(Gravity.values());
    public static final EnumEntries<RotationDirection> orientationEntries = EnumEntriesKt.enumEntries(RotationDirection.values());

    /** The rotation directions of the direction grid (the same list as orientationEntries). */
    public static final EnumEntries<RotationDirection> directionEntries = orientationEntries;
}
