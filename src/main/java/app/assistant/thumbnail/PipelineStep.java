/*
 * A one-argument function whose behavior is chosen by variant. Variant 0 takes loaded thumbnail
 * bitmap data and, unless the load is interrupted for the target ImageView, posts a
 * ThumbnailDrawTask to the main handler. Any other variant takes a sticker load callback and draws
 * each captured object's outlined bitmap onto a blank canvas the size of the source bitmap. It
 * then scales the result to a small-crop thumbnail, stores it on the sticker item and notifies the
 * list model at the callback's position. The four Object fields hold different types per variant,
 * so the constructor's argument order must match the casts in invoke.
 */
package app.assistant.thumbnail;

import drawing.BaseUseCase;

import kotlin.Unit;

import app.assistant.support.MainDispatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sticker.StickerListModel;
import app.sticker.StickerLoadCallback;

import transcode2.ClipperTask;

import app.bitmap.BitmapUtils2;

import app.util2.Logger;

import media.MediaItem;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.common.model.ThumbnailBitmapData;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import java.util.List;

public final class PipelineStep extends Lambda implements Function1 {
    /**
     * 0 selects thumbnail drawing, and any other value selects sticker outline rendering.
     */
    public final int variant;
    /**
     * Holds a ThumbnailKind in variant 0 and a ClipperTask otherwise.
     */
    public final Object item;
    /**
     * Holds a MediaItem in variant 0, and otherwise the source Bitmap whose size sets the canvas
     * size.
     */
    public final Object list;
    /**
     * Holds a ThumbnailLoaderListener in variant 0, and otherwise the list of ObjectInfo to draw.
     */
    public final Object runContext;
    /**
     * Holds the target ImageView in variant 0, and otherwise a file path String.
     */
    public final Object settings;

    /**
     * The arguments map as obj to settings, obj2 to item, obj3 to list and obj4 to runContext;
     * super(1) declares the function's arity.
     */
    public PipelineStep(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.variant = i;
        this.settings = obj;
        this.item = obj2;
        this.list = obj3;
        this.runContext = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ThumbnailBitmapData thumbnailBitmapData = (ThumbnailBitmapData) obj;
                Intrinsics.checkNotNullParameter(thumbnailBitmapData, "bitmapData");
                Object target = this.settings;
                // When isInterrupted reports true for this view, kind and thumbKey, nothing is
                // posted and the bitmap data is dropped.
                if (!(BaseUseCase.isInterrupted((ImageView) target, (ThumbnailKind) this.item, thumbnailBitmapData.thumbKey))) {
                    Handler handler = MainDispatch.mainHandler;
                    ImageView imageView = (ImageView) target;
                    // The ImageView update runs on mainHandler's thread rather than on the thread
                    // that delivered the bitmap.
                    handler.post(new ThumbnailDrawTask(imageView, thumbnailBitmapData, (ThumbnailKind) this.item, (ThumbnailLoaderListener) this.runContext, (MediaItem) this.list));
                }
                return Unit.INSTANCE;
            default:
                StickerLoadCallback stickerLoadCallback = (StickerLoadCallback) obj;
                Intrinsics.checkNotNullParameter(stickerLoadCallback, "it");
                ClipperTask clipperTask = (ClipperTask) this.item;
                clipperTask.getClass();
                int width = ((Bitmap) this.list).getWidth();
                int height = ((Bitmap) this.list).getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Intrinsics.checkNotNullParameter(config, "config");
                Bitmap outlined = Bitmap.createBitmap(width, height, config, true);
                Intrinsics.checkNotNullExpressionValue(outlined, "createBitmap(...)");
                Canvas canvas = new Canvas(outlined);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(-1);
                paint.setStrokeWidth(10.0f);
                paint.setStyle(Paint.Style.STROKE);
                for (ObjectInfo objectInfo : (List<ObjectInfo>) this.runContext) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Each object's bitmap is outlined and then drawn at its bounding rect's
                    // top-left corner, so the objects keep their positions from the source image;
                    // the time taken per object is logged.
                    canvas.drawBitmap(BitmapUtils2.addOutline(objectInfo.getObjBitmap()), objectInfo.getBoundRect().left, objectInfo.getBoundRect().top, new Paint());
                    Logger.i(clipperTask, clipperTask.tag, "path time = " + (System.currentTimeMillis() - currentTimeMillis));
                }
                // settings must hold a non-null path; a null path throws here, after the drawing
                // is already done.
                Intrinsics.checkNotNullParameter((String) this.settings, "filePath");
                StickerListModel stickerListModel = (StickerListModel) stickerLoadCallback.viewModel.listModel;
                stickerListModel.getClass();
                StickerItem stickerItem = stickerLoadCallback.item;
                Intrinsics.checkNotNullParameter(stickerItem, "item");
                float size = ThumbnailKind.SMALL_CROP.getSize();
                int outlinedWidth = outlined.getWidth();
                int outlinedHeight = outlined.getHeight();
                // Using max makes the shorter side reach size, so the thumbnail covers a
                // size-by-size square. For example, with a 400x200 bitmap and size 100, the ratios
                // are 0.25 and 0.5; the scale is 0.5, giving 200x100.
                float scale = Math.max(size / ((float) outlinedWidth), size / ((float) outlinedHeight));
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                Bitmap thumbnail = Bitmap.createBitmap(outlined, 0, 0, outlinedWidth, outlinedHeight, matrix, true);
                Intrinsics.checkNotNullExpressionValue(thumbnail, "createBitmap(...)");
                stickerItem.thumbnail = thumbnail;
                // The thumbnail is always replaced, but imageBitmap is only filled when it has no
                // bitmap yet.
                if (stickerItem.imageBitmap == null) {
                    stickerItem.imageBitmap = thumbnail;
                }
                Integer position = stickerLoadCallback.position;
                // The change at the item's position lets the list redraw just that sticker.
                stickerListModel.changes.notifyChange(position);
                return Unit.INSTANCE;
        }
    }
}
