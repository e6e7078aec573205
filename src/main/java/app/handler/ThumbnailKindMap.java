/*
 * Builds, once at class load, a table indexed by ThumbnailKind ordinal; an entry left at 0 means
 * no listed kind has that ordinal.
 */
package app.handler;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

public abstract class ThumbnailKindMap {
    // Maps each ThumbnailKind ordinal to a 1-based switch index
    public static final int[] KIND_ORDINALS;

    static {
        int[] indexes = new int[ThumbnailKind.values().length];
        // Each assignment has its own catch for NoSuchFieldError, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class initialization.
        try {
            indexes[ThumbnailKind.SMALL_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.ORIGINAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.WATERMARK_PREVIEW.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.PRINT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ThumbnailKind.PDF.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        KIND_ORDINALS = indexes;
    }
}
