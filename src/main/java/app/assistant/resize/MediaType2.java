/*
 * Tags which of the two seek-bar rows, image or video, a call refers to.
 */
package app.assistant.resize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType2 {
    IMAGE,
    VIDEO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MediaType2() {
    }
}
