/*
 * MediaLoader that builds the save request matching its type code for one input file. 0 gives an
 * ImageResizeRequest at 100 percent, 1 an ImageTranscodeRequest, 2 a ClipperRequest with the
 * SMALL_CROP thumbnail kind, 3 an AutoTiltRequest, and any other value an ImageEditRequest. The
 * path is kept in holder for createState. setMediaItem passes the item on to the superclass and
 * returns this for chaining. The other overrides do nothing, or return an empty filter or 0.
 */
package transcode2;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import media.MediaItem;
import app.media.MediaLoader;
import app.media.task.TaskRequest;
import kotlin.jvm.internal.Intrinsics;

public final class TranscodeTaskFactory extends MediaLoader {
    public final int type;
    /** The input file of the request (the path MediaLoader keeps as its holder). */
    private final String holder;

    public TranscodeTaskFactory(String filePath, int i) {
        super(filePath);
        this.type = i;
        this.holder = filePath;
    }

    @Override // app.media.MediaLoader
    public final TaskRequest createState() {
        // Each call builds a new request, so two calls never share one.
        switch (this.type) {
            case 0: {
                String inFilePath = (String) this.holder;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                ImageResizeRequest imageResizeRequest = new ImageResizeRequest(inFilePath);
                // At 100 percent, ImageResizeTask writes a single full-scale copy without
                // searching for a smaller size.
                imageResizeRequest.targetPercent = 100.0f;
                return imageResizeRequest;
            }
            case 1: {
                String inFilePath = (String) this.holder;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                return new ImageTranscodeRequest(inFilePath);
            }
            case 2: {
                String inFilePath = (String) this.holder;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                ClipperRequest clipperRequest = new ClipperRequest(inFilePath);
                clipperRequest.thumbnailKind = ThumbnailKind.SMALL_CROP;
                return clipperRequest;
            }
            case 3: {
                String inFilePath2 = (String) this.holder;
                Intrinsics.checkNotNullParameter(inFilePath2, "inFilePath");
                return new AutoTiltRequest(inFilePath2);
            }
            default: {
                String inFilePath3 = (String) this.holder;
                Intrinsics.checkNotNullParameter(inFilePath3, "inFilePath");
                return new ImageEditRequest(inFilePath3);
            }
        }
    }

    @Override // app.media.MediaLoader
    public final MediaLoader setMediaItem(MediaItem mediaItem) {
        // A null item fails here with a NullPointerException before reaching the superclass.
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        super.setMediaItem(mediaItem);
        return this;
    }

    // Other roles of app.media.MediaLoader that this class does not take on.
    @Override
    public void fillItems(java.util.ArrayList<?> items, navigation.stack.ContextProvider view) {
    }

    @Override
    public android.content.IntentFilter createIntentFilter() {
        // Each call returns a new filter with no actions.
        return new android.content.IntentFilter();
    }

    @Override
    public int resolveMode() {
        return 0;
    }

    @Override
    public int readWidth() {
        return 0;
    }

    @Override
    public void onStateChanged() {
    }
}
