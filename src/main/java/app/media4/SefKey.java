/*
 * Lists the extended-format keys, each pairing an int code with the name under which data is
 * stored; SefKeyRegistry indexes them by name and KeyCodeLookup turns a name back into its code.
 */
package app.media4;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum SefKey {
    BURST_SHOT_INFO(2528, "Burst_Shot_Info"),
    BURST_SHOT_BEST_PHOTO_INFO(2529, "BurstShot_Best_Photo_Info"),
    CONTENT_ID(0, "ID"),
    TYPE(0, "TYPE"),
    PATH(0, "PATH"),
    DISPLAY_NAME(0, "DISPLAY_NAME"),
    FILE_SIZE(0, "FILE_SIZE"),
    HASH_CODE(0, "HASH_CODE"),
    MEDIA_ID(0, "MEDIA_ID");

    private static final byte[] BURST_SHOT_BEST_PHOTO_DATA;
    public static final KeyCodeLookup Companion = new KeyCodeLookup();
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int keyCode;
    private final String keyName;

    static {
        // Built once at class load; the getter returns this same array, so a change made by one
        // caller is seen by all.
        byte[] bytes = "BurstShotBestPhoto".getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        BURST_SHOT_BEST_PHOTO_DATA = bytes;
    }

    SefKey(int keyCode, String keyName) {
        this.keyCode = keyCode;
        this.keyName = keyName;
    }

    public static final byte[] getBurstShotBestPhotoData() {
        return BURST_SHOT_BEST_PHOTO_DATA;
    }

    public static EnumEntries entries() {
        return entries;
    }

    public final int getKeyCode() {
        return this.keyCode;
    }

    /** The key code under the name the key index filter reads (MultiPredicate kind 13). */
    public final int getCount() {
        // Returns the same value as getKeyCode.
        return this.keyCode;
    }

    public final String getKeyName() {
        return this.keyName;
    }
}
