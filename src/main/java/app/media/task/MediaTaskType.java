/*
 * Names the kinds of media work a TaskMediaHandler runs; dispatchNext copies the name into each
 * started task's taskName.
 */
package app.media.task;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaTaskType {
    STICKER,
    STICKER_PREVIEW,
    METADATA,
    ROTATE,
    RESIZE,
    RESIZE_PREVIEW,
    CONVERT,
    CONVERT_PREVIEW,
    AUTO_TILT,
    WATERMARK,
    SAVE_PDF,
    OTHER;

    private static final EnumEntries<MediaTaskType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
