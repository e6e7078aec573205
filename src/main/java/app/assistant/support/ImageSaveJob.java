/*
 * Wraps a deferred media-store update as a no-argument Kotlin lambda. The object captures size,
 * context, edit operation, path, file name, media item and overwrite flag. invoke passes them
 * unchanged to AnalyticsInit.holder.updateMediaResolver. ImageScanListener launches it on the IO
 * dispatcher after 300 ms when its first update returns false.
 */
package app.assistant.support;

import android.content.Context;

import edit.EditType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import media.MediaItem;

public final class ImageSaveJob extends Lambda implements Function0 {
    public final Context context;
    public final boolean overwrite;
    public final EditType operation;
    public final int width;
    public final int height;
    public final String fileName;
    public final String path;
    public final MediaItem options;

    /**
     * The parameter order differs from the field names: str is stored as path and outputPath as
     * fileName.
     */
    public ImageSaveJob(int width, int height, Context context, EditType operation, String str, String outputPath, MediaItem options, boolean z) {
        super(0);
        this.width = width;
        this.height = height;
        this.context = context;
        this.operation = operation;
        this.path = str;
        this.fileName = outputPath;
        this.options = options;
        this.overwrite = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnalyticsInit.holder.updateMediaResolver(this.width, this.height, this.context, this.operation, this.path, this.fileName, this.options, this.overwrite);
        // The boolean result is dropped and nothing reschedules, so this job performs exactly one
        // retry.
        return Unit.INSTANCE;
    }
}
