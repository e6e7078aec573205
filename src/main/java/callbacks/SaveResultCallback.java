package callbacks;

import android.net.Uri;

import app.assistant2.StickerSaver;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import media.MediaItem;

/**
 * End of one sticker save to the public folder (kind 1): called with the written file and the
 * Uri its media scan gave (both null when writing failed), it reports the saved path, or a
 * failure, to the saver.
 */
public final class SaveResultCallback extends Lambda implements Function2 {
    public final StickerSaver saver;
    public final int kind;
    public final MediaItem mediaItem;

    public SaveResultCallback(StickerSaver saver, int kind, MediaItem mediaItem) {
        super(2);
        this.saver = saver;
        this.kind = kind;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke(Object file, Object uri) {
        if (file instanceof File && uri instanceof Uri) {
            this.saver.updateResult(((File) file).getPath(), true, false);
        } else {
            this.saver.updateResult(null, false, false);
        }
        return Unit.INSTANCE;
    }
}
