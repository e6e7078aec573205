/*
 * Detects objects in a thumbnail of the request's media item and reports them through a
 * ClipResultCallback. It fails the request with a specific error when the thumbnail can't be
 * loaded or nothing is found. A ViewerCallback of kind 12 is sent before any work starts.
 */
package transcode2;

import android.content.Context;
import android.graphics.Bitmap;

import app.assistant.dialog.DialogBuilder;
import app.assistant.source.MediaImageSource;
import app.bitmap.BitmapUtils;
import app.clipper.ClipResultCallback;
import app.media.task.TaskThread;
import app.util2.Logger;
import app.viewer.util.ViewerCallback;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;

import java.util.Collection;

public final class ClipperTask extends TaskThread {
    public final String tag = ClipperTask.class.getSimpleName();

    public ClipperTask(ClipperRequest clipperRequest) {
        super(clipperRequest);
        Intrinsics.checkNotNullParameter(clipperRequest, "request");
    }

    @Override
    public final void run() {
        super.run();
        notifyListener(false, new ViewerCallback(12, this));
        ClipperRequest clipperRequest = (ClipperRequest) this.request;
        Context context = Logger.context;
        Intrinsics.checkNotNull(context);
        // The request's path identifies this job in every completion and failure call below.
        String str = clipperRequest.path;
        MediaItem mediaItem = clipperRequest.mediaItem;
        Intrinsics.checkNotNull(mediaItem);
        DialogBuilder dialogBuilder = new DialogBuilder(new MediaImageSource(context, mediaItem));
        ThumbnailKind thumbnailKind = clipperRequest.thumbnailKind;
        boolean z = false;
        Bitmap loadThumbnail = BitmapUtils.bitmapLoader.loadThumbnail(mediaItem, thumbnailKind, true);
        // A missing thumbnail fails with CLIPPER_ERROR_BITMAP before detection runs.
        if (loadThumbnail == null) {
            fail(str, TranscodeError.CLIPPER_ERROR_BITMAP);
            return;
        }
        Collection detectObjects = dialogBuilder.detectObjects(loadThumbnail);
        // A null collection and an empty one both count as no objects found.
        if (detectObjects != null && !detectObjects.isEmpty()) {
            z = true;
        }
        if (z) {
            // The result callback gets the path, the thumbnail and the detected objects, and
            // success is reported only after it.
            notifyListener(false, new ClipResultCallback(str, this, loadThumbnail, detectObjects, 3));
            // The builder's detected, source and cache fields are cleared on both the success path
            // and the no-object path.
            dialogBuilder.detected = null;
            dialogBuilder.source = null;
            dialogBuilder.cache = null;
            notifyComplete(str, true);
            return;
        }
        dialogBuilder.detected = null;
        dialogBuilder.source = null;
        dialogBuilder.cache = null;
        fail(str, TranscodeError.CLIPPER_OBJECT_NULL);
    }
}
