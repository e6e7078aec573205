/*
 * Prepares an image pair for an external lasso-editing activity and launches it. execute loads a
 * large thumbnail of the item's media and saves it as the "original" share file. It saves a second
 * bitmap as the "preview": the item's sticker bitmap when it has one, otherwise a mask built from
 * objects detected on the thumbnail. The two resulting URIs are kept in fields, and afterExecute
 * reads them to build the launch intent, so execute must run first on the same instance. A missing
 * URI at that point yields the cannot-handle toast.
 */
package app.imageactions;

import capture.DialogBuilder;

import usecase.BaseUseCase;

import kotlin.Unit;

import app.permission.BaseActivity;

import app.command.CommandHandler;
import app.command.ResultContinuation;

import app.bitmap.BitmapLoader;
import app.bitmap.BitmapUtils;

import app.media3.ShareUtils;
import app.media3.StickerPaths;

import app.util2.Logger;

import detection.DetectionInput;

import media.MediaItem;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.util.List;

public final class LassoEditAction extends BaseUseCase {
    /**
     * Both URIs stay null until execute saves each file. A return after saving only the original
     * leaves just this one set, and afterExecute treats that as failure.
     */
    public Uri originalUri;
    public Uri previewUri;

    @Override
    public final void afterExecute(CommandHandler commandHandler) {
        super.afterExecute(commandHandler);
        Uri uri = this.originalUri;
        if (uri != null) {
            Uri uri2 = this.previewUri;
            if (uri2 != null) {
                // A host activity other than MainActivity ends the call silently, without the
                // toast below.
                BaseActivity baseActivity = commandHandler.activity;
                MainActivity mainActivity = baseActivity instanceof MainActivity ? (MainActivity) baseActivity : null;
                if (mainActivity == null) {
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setPackage("com.sec.android.mimage.photoretouching");
                intent2.setAction("com.sec.android.mimage.photoretouching.ACTION_LASSO");
                // The data is the original thumbnail and mask_uri carries the preview, so the
                // editor receives the full image plus the sticker or object layer.
                intent2.setData(uri);
                intent2.putExtra("mask_uri", uri2);
                intent2.putExtra("disable_select_all", false);
                intent2.putExtra("enable_original", true);
                try {
                    // A null launcher skips the launch and shows no message.
                    ActivityResultLauncher<Intent> launcher = mainActivity.resultLauncher;
                    if (launcher != null) {
                        launcher.launch(intent2);
                    }
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the action, the error is logged and its message, if
                    // any, is shown as a toast.
                    Logger.logError(mainActivity, "lassoEditImage: " + e.getMessage());
                    String message = e.getMessage();
                    if (message != null) {
                        BaseUseCase.showToastMessage(mainActivity, message);
                    }
                }
                return;
            }
        }
        // Reached when either URI is null, for example when execute returned because a thumbnail
        // load or a save returned null.
        BaseUseCase.showToast(commandHandler.context, R.string.assistant_cannot_handle_image);
    }

    @Override
    public final Object execute(CommandHandler commandHandler, Object obj, ResultContinuation resultContinuation) {
        int width;
        int height;
        Bitmap bitmap;
        StickerItem stickerItem = (StickerItem) obj;
        Bitmap bitmap2 = stickerItem.stickerBitmap;
        BitmapLoader bitmapLoader = BitmapUtils.bitmapLoader;
        Unit unit = Unit.INSTANCE;
        MediaItem mediaItem = stickerItem.mediaItem;
        // With a sticker bitmap, object detection is skipped and the sticker itself becomes the
        // preview.
        if (bitmap2 != null) {
            Bitmap thumbnail = bitmapLoader.loadThumbnail(mediaItem, ThumbnailKind.LARGE, true);
            if (thumbnail == null) {
                return unit;
            }
            Bitmap bitmap3 = stickerItem.stickerBitmap;
            if (bitmap3 == null) {
                return unit;
            }
            String str = StickerPaths.authority;
            Uri saveBitmapForShare = ShareUtils.saveBitmapForShare(commandHandler.context, "original", thumbnail);
            if (saveBitmapForShare == null) {
                return unit;
            }
            this.originalUri = saveBitmapForShare;
            Uri saveBitmapForShare2 = ShareUtils.saveBitmapForShare(commandHandler.context, "preview", bitmap3);
            if (saveBitmapForShare2 == null) {
                return unit;
            }
            this.previewUri = saveBitmapForShare2;
            // Only the thumbnail is recycled here; the sticker bitmap is left as it is.
            thumbnail.recycle();
        } else {
            Bitmap thumbnail2 = bitmapLoader.loadThumbnail(mediaItem, ThumbnailKind.LARGE, true);
            if (thumbnail2 == null) {
                return unit;
            }
            DialogBuilder dialogBuilder = new DialogBuilder(new DetectionInput(commandHandler.context, mediaItem));
            width = thumbnail2.getWidth();
            height = thumbnail2.getHeight();
            List<ObjectInfo> detectObjects = dialogBuilder.detectObjects(thumbnail2);
            // A null or empty detection result makes the thumbnail itself the preview.
            if (detectObjects != null && !detectObjects.isEmpty()) {
                // Draw every detected object onto a transparent mask of the same size
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // Mutable ARGB_8888 bitmap sized like the thumbnail, e.g. 1080x1440. Each object's
                // bitmap is drawn at the top-left of its bounding rectangle, so objects keep their
                // positions from the thumbnail.
                bitmap = Bitmap.createBitmap(width, height, config, true);
                Canvas canvas = new Canvas(bitmap);
                for (ObjectInfo objectInfo : detectObjects) {
                    canvas.drawBitmap(objectInfo.getObjBitmap(), objectInfo.getBoundRect().left, objectInfo.getBoundRect().top, new Paint());
                }
            } else {
                bitmap = thumbnail2;
            }
            String str2 = StickerPaths.authority;
            Context context = commandHandler.context;
            Uri saveBitmapForShare3 = ShareUtils.saveBitmapForShare(context, "original", thumbnail2);
            if (saveBitmapForShare3 == null) {
                return unit;
            }
            this.originalUri = saveBitmapForShare3;
            Uri saveBitmapForShare4 = ShareUtils.saveBitmapForShare(context, "preview", bitmap);
            if (saveBitmapForShare4 == null) {
                return unit;
            }
            this.previewUri = saveBitmapForShare4;
            // Clears the detector's cached result, input and state once both files are saved.
            dialogBuilder.cachedResult = null;
            dialogBuilder.cachedInput = null;
            dialogBuilder.cachedState = null;
            // When no objects were found, bitmap is the same object as thumbnail2, so both calls
            // recycle one bitmap.
            thumbnail2.recycle();
            bitmap.recycle();
        }
        return unit;
    }
}
