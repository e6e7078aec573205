/*
 * List state for the watermark edit screen. It keeps the watermark info and properties that the
 * settings view model hands it, filters the media list through WatermarkSupportFilter and renders
 * watermark previews for items on demand. onPositionChanged fills thumbnailCache by item id and
 * posts the position to selectedPosition once a preview exists. clearSelection and new settings
 * recycle the cache.
 */
package app.watermark.edit;

import kotlin.jvm.internal.Intrinsics;

import watermark.model.Alignment;
import watermark.model.Gravity;
import watermark.model.LineSpacing;
import watermark.model.RotationDirection;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;
import watermark.model.WordSpacing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;

import app.assistant3.AssistantListAdapter;
import app.handler.BaseLruCache;
import app.handler.BitmapLruCache;
import callback.DragCallback;
import app.media2.MediaHelper;
import app.viewer.ImageUtilsHolder;
import app.util2.Logger;
import app.assistant.support.ImageFileUtils;
import app.frame.WatermarkFactory;
import media.MediaItem;

public final class WatermarkListViewModel extends AssistantListAdapter {
    /**
     * Preview bitmaps keyed by MediaItem id, recycled by clearSelection and by the settings view
     * model's applySettings.
     */
    public final BitmapLruCache thumbnailCache;
    public WatermarkInfo watermarkInfo;
    public WatermarkProperties watermarkProperties;
    /**
     * Stays -1 until the first preview is rendered, then holds the position whose preview just
     * became available.
     */
    public final MutableLiveData selectedPosition;

    public WatermarkListViewModel() {
        BitmapLruCache watermarkPreviewCache = new BitmapLruCache(20);
        this.thumbnailCache = watermarkPreviewCache;
        WatermarkInfo defaultInfo = DragCallback.defaultInfo();
        this.watermarkInfo = defaultInfo;
        WordSpacing wordSpacing = WordSpacing.CENTER;
        LineSpacing lineSpacing = LineSpacing.CENTER;

        Alignment alignment = Alignment.LEFT;
        Gravity verticalAlignment = Gravity.BOT;
        RotationDirection rotationDirection = RotationDirection.RIGHT;

        // Starting values only; the settings view model's applySettings replaces both fields.
        this.watermarkProperties = new WatermarkProperties(false, alignment, verticalAlignment, rotationDirection, wordSpacing, lineSpacing);
        this.selectedPosition = new MutableLiveData(-1);

        // A reference bound to this object, so the filter reads watermarkInfo at call time and not
        // at construction.
        WatermarkSupportFilter supportFilter = new WatermarkSupportFilter(1, this,
                WatermarkListViewModel.class,
                "checkItemSupportSelection",
                "checkItemSupportSelection(Lcom/samsung/android/gallery/assistant/common/model/media/MediaItem;)Z",
                0
        );

        SupportListMutableLiveData liveData = (SupportListMutableLiveData) this.listState.liveData;
        liveData.filter = supportFilter;
        // Runs the list again through the filter just set.
        liveData.refresh();
    }

    @Override
    public final void clearSelection() {
        super.clearSelection();
        this.thumbnailCache.recycleAll();
    }

    @Override
    public final void onPositionChanged(int position) {
        MediaItem item = (MediaItem) getItem(position);
        if (item == null) {
            // A null item does nothing.
            return;
        }

        long id = item.id;
        BaseLruCache cache = this.thumbnailCache;

        if (cache.getCached(id) != null) {
            // A preview already exists for this id, so there is no rendering and no new
            // selectedPosition value.
            return;
        }

        MediaHelper mediaHelper = ImageUtilsHolder.helper;
        Context context = Logger.context;
        Intrinsics.checkNotNull(context);

        Size scaledSize = mediaHelper.getScaledSize(context, item);

        // This frame belongs to watermarkInfo, the same object the settings view model published.
        // Each rendered item overwrites its cameraInfo and dateTime with that item's exposure data
        // and time.
        WatermarkFrameInfo frame = this.watermarkInfo.frame;
        ImageFileUtils fileUtils = ImageFileUtils.INSTANCE;

        frame.cameraInfo = fileUtils.readExposureInfo(item.filePath);
        this.watermarkInfo.frame.dateTime = fileUtils.getTimeModified(item.filePath, item.dateTaken);

        Context context2 = Logger.context;
        Intrinsics.checkNotNull(context2);

        Bitmap watermark = WatermarkFactory.createForPreview(context2, scaledSize, this.watermarkInfo, this.watermarkProperties, false, 48);

        // A null result caches nothing, so a later call for this position tries again.
        if (watermark != null) {
            cache.put2(id, watermark);
            // postValue allows the call from any thread; observers receive the value on the main
            // thread.
            this.selectedPosition.postValue(position);
        }
    }

    /** The items of the list (what the save buttons hand to the watermark service). */
    public final java.util.List getItemList() {
        return getItems();
    }

    /** Display settings of the list: the thumbnail kind its rows are drawn at. */
    public final Config config = new Config();

    /**
     * The same thumbnail kind the settings view model uses to size its preview.
     */
    public static final class Config {
        public final com.samsung.android.gallery.assistant.common.model.ThumbnailKind thumbnail = com.samsung.android.gallery.assistant.common.model.ThumbnailKind.WATERMARK_PREVIEW;
    }
}
