/*
 * Two constants with no attached data, the values WatermarkFrameInfo.type holds.
 */
package watermark.model;

public enum WatermarkType {
    TYPE_A,
    TYPE_B;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
