/*
 * Job that takes one frame from a video to use as a film-strip thumbnail, scales it down, and
 * hands it to the main thread for the image view. The VideoPlayer singleton is the lock while its
 * MediaMetadataRetriever is created, pointed at the item's file through a FileProvider URI, and
 * read. All tasks therefore share one retriever and read it one at a time.
 */
package app.filmstrip.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.io.File;

import app.assistant.support.MainDispatch;
import app.command.DispatchingLambda;
import media.MediaItem;
import app.video.VideoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoFrameThumbnailTask extends Lambda implements Function0 {
    public final int $currentPos;
    public final int $intervalSec;
    public final VideoItemHolder holder;
    public final ImageView imageView;

    public VideoFrameThumbnailTask(int i, int i2, VideoItemHolder videoItemHolder, ImageView imageView) {
        super(0);
        this.$currentPos = i;
        this.$intervalSec = i2;
        this.holder = videoItemHolder;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        // Time passed to getFrameAtTime: for example, position 3 with interval 2 gives 3*2*1000 =
        // 6000.
        long j = this.$currentPos * this.$intervalSec * 1000L;
        VideoPlayer videoPlayer = VideoPlayer.getInstance();
        Context context = this.holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        MediaItem metadata = this.holder.getMetadata();
        Bitmap bitmap = null;
        synchronized (videoPlayer) {
        // The retriever is created lazily for the first frame request
        if (videoPlayer.retriever == null && metadata != null) {
            videoPlayer.retriever = new MediaMetadataRetriever();
            // The authority is the package name plus .fileprovider; getUriForFile throws if no
            // declared provider matches it.
            String str = context.getPackageName() + ".fileprovider";
            Uri uriForFile = FileProvider.getUriForFile(context, str, new File(metadata.filePath));
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
            MediaMetadataRetriever mediaMetadataRetriever = videoPlayer.retriever;
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.setDataSource(context, uriForFile);
            }
        }
        MediaMetadataRetriever mediaMetadataRetriever2 = videoPlayer.retriever;
        if (mediaMetadataRetriever2 != null) {
            // Option 2 is OPTION_CLOSEST_SYNC, the sync frame closest to the time; the result is
            // null when no frame can be taken.
            bitmap = mediaMetadataRetriever2.getFrameAtTime(j, 2);
        }
        }
        if (bitmap != null) {
            float size = ThumbnailKind.SMALL.getSize();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Taking the larger ratio sets the shorter side to the SMALL size. For example, size
            // 100 on a 400x200 frame gives max(0.25, 0.5) = 0.5, so the result is 200x100.
            float scale = Math.max(size / width, size / height);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createBitmap(...)");

            // The view is updated through the main-thread dispatcher, not directly from the thread
            // that invoked this job.
            MainDispatch.launchMain(new DispatchingLambda(imageView, 23, scaledBitmap));
        }
        // Unit is returned whether or not a frame was found; with no frame, the image view is left
        // as it was.
        return Unit.INSTANCE;
    }
}
