package app.assistant.resize;

import app.enums.EnumEntries;

/**
 * Picks the image or video side in the shared resize handlers.
 */
public enum MediaType2 {
    IMAGE,
    VIDEO;

    private static final EnumEntries $ENTRIES = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(values());

    MediaType2() {
    }
}
