package app.media2;

import app.view.ViewUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.samsung.android.gallery.assistant.app.model.PickerInfo;

import source.ByteBufferDataSource;
import source.ProfileSource;

import app.ui.tasks.ShapeSpec;
import app.util.Helpers;
import app.util2.Logger;
import app.assistant.support.ImageFileUtils;
import app.assistant.support.MainDispatch;
import app.command.DispatchingLambda;
import app.viewer.ImageUtilsHolder;
import app.viewer.LayoutRunnable;
import app.viewer.RectLayoutTask;
import app.share.observer.ShareListUris;
import app.action2.ImportManager;
import app.media.MediaRepository;
import app.viewtree.PreDrawRunner;
import media.MediaItem;
import usecase.BaseUseCase;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import format.MathUtils;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkType;
import enums.ClassResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression.ConstantValue;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement.Level;
import pool.BitmapStore;
import c2pa.C2paProcessor;
import c2pa.C2paWrapper;
import callback.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaHelper implements ClassResolver, PickerInfo, BitmapStore, com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory, C2paProcessor, ProfileSource, ResultCallback {
    public static MediaHelper instance;
    /**
     * Picks the enum table mapKind answers from: 1, 2 and 3 have their own tables, and every other
     * value, including the 5 set by the ShapeSpec constructor, uses the version-requirement
     * levels.
     */
    public final int mode;

    public MediaHelper(int type) {
        mode = type;
    }

    /**
     * Fixes mode at 5 and rejects a null type or size; neither argument is stored.
     */
    public MediaHelper(ShapeSpec type, ShapeSpec size) {
        mode = 5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "size");
        if (0.0f <= 0.0f) {
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Calculate the optimal scale factor for a media item given view dimensions.
     */
    public float calculateScale(int dw, int dh, MediaItem mediaItem) {
        // For 90 or 270 degree orientations the stored width and height are swapped, so the ratios
        // below compare the bounds against the item as it appears on screen. Example: a 4000x3000
        // item at 90 degrees is treated as 3000 wide and 4000 high.
        int dataWidth = (mediaItem.orientation == 90 || mediaItem.orientation == 270) ? mediaItem.height : mediaItem.width;
        int dataHeight = (mediaItem.orientation == 90 || mediaItem.orientation == 270) ? mediaItem.width : mediaItem.height;

        Logger.debug(this, MathUtils.startMessage("calculateScale size: ", ", ", " - ", dw, dh)
                .append(dataWidth).append(", ").append(dataHeight).toString());

        float scaleW = dw / (float) dataWidth;
        float scaleH = dh / (float) dataHeight;

        // Taking the smaller ratio makes the item fit inside both bounds. Example: bounds
        // 1080x2400 with a 3000x4000 displayed size give 0.36 and 0.6, so 0.36 is used and the
        // height leaves room. A 100x100 image in the same bounds would get 10.8, which the next
        // line caps to 5 for images; other media types keep 10.8.
        float scale = scaleW > scaleH ? scaleH : scaleW;
        // images are capped at 5x
        return (mediaItem.isImage() && !(scale < 5.0f)) ? 5.0f : scale;
    }

    /**
     * Compute the scaled size for a media item.
     */
    public Size computeScaledSize(int dw, int dh, MediaItem mediaItem) {
        // Same orientation swap as calculateScale, so the result is in displayed orientation; each
        // side is scaled and truncated to int. Example: 3000x4000 displayed at scale 0.36 gives
        // 1080x1440.
        int adjustedWidth = (mediaItem.orientation != 90 && mediaItem.orientation != 270)
                ? mediaItem.width : mediaItem.height;
        int adjustedHeight = (mediaItem.orientation != 90 && mediaItem.orientation != 270)
                ? mediaItem.height : mediaItem.width;

        float scale = calculateScale(dw, dh, mediaItem);
        return new Size((int) (adjustedWidth * scale), (int) (adjustedHeight * scale));
    }

    @Override
    public int getMaxSelectCount() {
        // Allows a single selected item.
        return 1;
    }

    public Size getScaledSize(Context context, MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        // The bounds are the display width in pixels and the screen height including system bars.
        return computeScaledSize(context.getResources().getDisplayMetrics().widthPixels, ImageFileUtils.getScreenHeightWithBars(context), mediaItem);
    }

    /**
     * Insert a record into the trash database via SEC trash ContentProvider.
     */
    public void insertTrashRecord(MediaItem mediaItem, String absPath, String origPath,
                                  long deletedDate, String extra) {
        // Builds one row for the trash provider from the item; absPath goes into _data and
        // origPath into title_hash as passed.
        ContentValues values = new ContentValues();
        values.put("_data", absPath);
        values.put("title_hash", origPath);

        String displayPath = mediaItem.filePath;
        values.put("original_path", displayPath);

        // Compute base name for "title" field
        String baseName = displayPath;
        // A null item path is rejected here and the exception reaches the caller, since the try
        // block comes later; no row is inserted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseName, "path");
        // An empty path, or one ending in the separator, leaves an empty title. Otherwise the text
        // after the last separator is kept.
        if (!TextUtils.isEmpty(baseName)) {
            String sep = File.separator;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sep, "separator");
            if (!baseName.endsWith(sep)) {
                int lastSepIndex = baseName.lastIndexOf(sep);
                if (lastSepIndex >= 0) {
                    String after = baseName.substring(lastSepIndex + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                    baseName = after;
                }
            } else {
                baseName = "";
            }
        } else {
            baseName = "";
        }
        // Cuts at the first dot, not the last, so photo.edit.jpg gives the title photo, and a name
        // starting with a dot, such as .hidden, gives an empty title.
        int dotIndex = StringsKt.indexOf(baseName, ".", 0, false);
        if (dotIndex >= 0) {
            String before = baseName.substring(0, dotIndex);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
            baseName = before;
        }
        values.put("title", baseName);

        values.put("_display_name", mediaItem.displayName);
        values.put("sec_media_id", mediaItem.id);
        values.put("media_type", mediaItem.type.getValue());
        values.put("mime_type", mediaItem.mimeType);
        values.put("_size", mediaItem.size);
        values.put("duration", mediaItem.albumId);
        values.put("width", mediaItem.width);
        values.put("height", mediaItem.height);
        values.put("orientation", mediaItem.orientation);
        values.put("parent", 0);
        values.put("user_id", 0);

        // deletedDate sets both the deletion time and the expiry, which is 31 days in milliseconds
        // later. Because trashDays is a long, the product is computed in long arithmetic; this
        // matters because 31 × 86,400,000 = 2,678,400,000 exceeds Integer.MAX_VALUE.
        long trashDays = 31;
        long now = deletedDate;
        values.put("date_deleted", now);
        values.put("date_expires", now + trashDays * 24 * 60 * 60 * 1000);

        values.put("is_cloud", 1);
        values.put("volume_name", "external_primary");
        values.put("extra", extra);
        values.put("orientation_tag", mediaItem.duration);

        // Any failure is logged and swallowed, including a null Logger.context caught by the check
        // inside the try, so callers cannot tell whether the row was inserted.
        try {
            Context context = Logger.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            context.getContentResolver().insert(
                    Uri.parse("content://sectrash/files"), values);
        } catch (Exception e) {
            Logger.error(this, "TrashHelper", "insert ERROR: " + e.getMessage());
        }
    }


    /**
     * Static, so it works through ImageUtilsHolder.helper rather than an instance. The fit scale
     * is taken from watermark, while the view's size is media's displayed width and height times
     * that scale. From resizeWatermarkView, watermark is the padded copy and media the unpadded
     * item, so the view gets the unpadded size at the frame's scale.
     */
    public static void resizeWatermarkFrame(MediaItem watermark, MediaItem media, View frameView, RectF frame, int frameMin, int dw, int dh) {
        MediaHelper helper = ImageUtilsHolder.helper;
        float scale = helper.calculateScale(dw, dh, watermark);
        int actualWidth = (media.orientation == 90 || media.orientation == 270) ? media.height
                : media.width;
        int actualHeight = (media.orientation == 90 || media.orientation == 270) ? media.width
                : media.height;
        float w = actualWidth * scale;
        float h = actualHeight * scale;
        Logger.debug(helper, "resizePreviewViewWatermarkFrame: 3 " + scale + " - " + w + ", " + h);
        ViewUtils.setSize(frameView, (int) w, (int) h);
        // Raises the view by half the gap between the bottom and top frame ratios, both relative
        // to frameMin, in view pixels. Example: ratios 0.19 and 0.055, frameMin 3000 and scale 0.3
        // give -(0.135 × 0.3 × 3000) / 2 = -60.75.
        frameView.setTranslationY(-(frame.bottom - frame.top) * scale * frameMin / 2.0f);
    }

    /**
     * Gives the view the size computeScaledSize(dw, dh, watermark) would return, truncating each
     * side the same way, and logs the bounds; resizeViewInBounds and applyTargetSize both route
     * here.
     */
    public static void resizeWatermarkFrameDecorator(int dw, int dh, View decoView, MediaItem watermark) {
        MediaHelper helper = ImageUtilsHolder.helper;
        float scale = helper.calculateScale(dw, dh, watermark);
        int aw = (watermark.orientation == 90 || watermark.orientation == 270) ? watermark.height
                : watermark.width;
        int ah = (watermark.orientation == 90 || watermark.orientation == 270) ? watermark.width
                : watermark.height;
        float w = aw * scale;
        float h = ah * scale;
        Logger.debug(helper, "resizePreviewViewWatermarkFrameDecorator: 5 " + scale + " - " + w + ", " + h + "   ---- " + dw + ", " + dh);
        ViewUtils.setSize(decoView, (int) w, (int) h);
    }

    /**
     * Describes the item as JSON. __sefFileTypes holds the text of filePath before its first dot,
     * so /dcim/a.b.jpg gives /dcim/a, and __fileDuration takes albumId. Returns null instead of
     * throwing when building the JSON fails.
     */
    public String buildRestoreExtra(MediaItem mediaItem) {
        try {
            JSONObject json = new JSONObject()
                    .put("__fileDuration", mediaItem.albumId)
                    .put("__sefFileTypes", CollectionsKt.first(StringsKt.split(mediaItem.filePath, new String[]{"."}, false, 0)))
                    .put("__size", mediaItem.size)
                    .put("__dateTaken", mediaItem.dateTaken)
                    .put("__mimeType", mediaItem.mimeType)
                    .put("__absID", mediaItem.id)
                    .put("__relativePath", mediaItem.filePath)
                    .put("__burstGroupID", mediaItem.burstGroupId);
            return json.toString();
        } catch (JSONException e) {
            Logger.error(this, "TrashHelper", "setRestoreExtra failed: " + e);
            return null;
        }
    }

    /**
     * Lays out the trash root, the literal segment uuid, the deletion time and the item's parent
     * directory. The builder then passes through Helpers.appendTwo with the separator and a fixed
     * marker string, and the display name is joined last. A filePath with no parent directory
     * makes getParent return null, which the check below rejects with an exception.
     */
    public static String buildTrashPath(MediaItem mediaItem, long deletedDate) {
        String originalPath = mediaItem.filePath;
        String parentDir = new File(originalPath).getParent();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentDir, "getParent(...)");
        String sep = File.separator;
        StringBuilder path = new StringBuilder("/storage/emulated/0/Android/.Trash/com.samsung.android.gallery.assistant.app")
                .append(sep).append("uuid").append(sep).append(deletedDate).append(sep).append(parentDir);
        String safePath = Helpers.appendTwo(path, sep, ".!%#@$");
        String displayName = mediaItem.displayName;
        String filePath = new File(safePath, displayName).getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
        return filePath;
    }

    public static Size scaledSizeForView(int dw, int dh, View view, MediaItem mediaItem) {
        // Only exact rotations of 90 or 270 swap the bounds before fitting; values such as -90 or
        // 450 are not matched and use the bounds as given.
        if (view.getRotation() == 90.0f || view.getRotation() == 270.0f) {
            MediaHelper helper = ImageUtilsHolder.helper;
            return helper.computeScaledSize(dh, dw, mediaItem);
        }
        MediaHelper helper = ImageUtilsHolder.helper;
        return helper.computeScaledSize(dw, dh, mediaItem);
    }

    public void processIntentData(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // An intent with no extras stops here with a warning, and nothing is imported.
        if (intent.getExtras() == null) {
            Logger.warning(this, "data is null");
            return;
        }
        Bundle dataBundle = intent.getExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNull(dataBundle);

        ArrayList<Uri> mediaItemList = dataBundle.getParcelableArrayList("selectedItems");
        // selectedItems is the URI list. selected_number defaults to -1 when absent, which keeps
        // the share-list branch below from running.
        List<Uri> mediaItems = mediaItemList != null ? CollectionsKt.toList(mediaItemList) : null;
        int selectedNumber = dataBundle.getInt("selected_number", -1);

        Logger.info(this, "Launcher", "processingIntentData: "
                + selectedNumber + " - " + (mediaItems != null ? mediaItems.size() : null));

        String launcherActivityAction = "com.samsung.android.gallery.assistant.app.action.ACTION_LAUNCH_ASSISTANT_GALLERY";

        // areEqual also tolerates a null action. Only the launcher action with more than 500
        // selected replaces the URI list: the first 500 rows of ShareListUris are read instead,
        // and a message built from a string resource with 500 is shown even if the query returned
        // no cursor.
        if (kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), launcherActivityAction)) {
            if (selectedNumber > 500) {
                // read at most 500 shared uris from the share list provider
                List<Uri> shareUris = new ArrayList<>();
                Cursor cursor = context.getContentResolver().query(ShareListUris.contentUri, new String[]{"share_uri"}, null, null, null);
                if (cursor != null) {
                    try {
                        Logger.log(ShareListUris.tag, "processingIntentUnlimitedData - " + cursor.getCount());
                        // moveToNext runs before the size check, so the loop stops once 500 URIs
                        // are held or the rows run out.
                        while (cursor.moveToNext() && shareUris.size() < 500) {
                            shareUris.add(Uri.parse(cursor.getString(0)));
                        }
                    } catch (Throwable e) {
                        // On failure the cursor is closed with the error attached and the error is
                        // rethrown; the normal path closes it after the loop.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(cursor, null);
                }
                String limitWarning = context.getString(2131951924, 500);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(limitWarning, "getString(...)");
                BaseUseCase.showMessage(context, limitWarning);
                mediaItems = shareUris;
            }
        }

        if (mediaItems != null && !mediaItems.isEmpty()) {
            ImportManager importManager = ImportManager.INSTANCE;
            Logger.log(importManager, "processingIntentData size = " + mediaItems.size());
            List<Long> mediaIds = new ArrayList<>();
            // A URI counts only if its last path segment parses as a long. For example,
            // .../media/42 yields 42, while a non-numeric or missing segment is skipped.
            for (Uri uri : mediaItems) {
                String idStr = uri.getLastPathSegment();
                Long id = idStr != null ? StringsKt.toLongOrNull(idStr) : null;
                if (id != null) {
                    mediaIds.add(id);
                }
            }

            // Joins the ids with commas; the limit of -1 means no truncation, so the ... marker is
            // never used.
            String selection = CollectionsKt.joinToString(mediaIds, ",", "", "", -1, "...", null);

            // Use MediaRepository to fetch MediaItems
            MediaRepository mediaRepository = new MediaRepository(0);
            // The joiner holds that single string, so ids reads as the same comma list.
            StringJoiner ids = new StringJoiner(",").add(selection);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ids, "add(...)");
            ArrayList loadedItems = mediaRepository.loadById(ids);

            // Passes the loaded items to ImportManager's store with the flag true.
            ImportManager.itemStore.update(loadedItems, true);
        } else {
            // Both a missing and an empty URI list end here.
            Logger.error(this, "Launcher", "processing IntentData is null");
        }
    }

    public void resizeViewToMedia(View frameView, MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        // Three cases decide the bounds. Without a View parent, the display width and the screen
        // height with bars are used. A parent with positive width and height gives its own size.
        // Otherwise a zero side gives no usable bounds, so the work goes to PreDrawRunner.schedule
        // with a LayoutRunnable holding the parent, item and view.
        View parentView = frameView.getParent() instanceof View ? (View) frameView.getParent() : null;
        if (parentView == null) {
            Context context = frameView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            Context context2 = frameView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            Size scaledSize = computeScaledSize(displayWidth, ImageFileUtils.getScreenHeightWithBars(context2), mediaItem);
            ViewUtils.setSize(frameView, scaledSize.getWidth(), scaledSize.getHeight());
        } else if (parentView.getWidth() > 0 && parentView.getHeight() > 0) {
            Size scaledSize = computeScaledSize(parentView.getWidth(), parentView.getHeight(), mediaItem);
            ViewUtils.setSize(frameView, scaledSize.getWidth(), scaledSize.getHeight());
        } else {
            PreDrawRunner.schedule(parentView, new LayoutRunnable(parentView, parentView, mediaItem, frameView, 0));
        }
    }

    public void resizeWatermarkView(ImageView frameView, MediaItem watermark, WatermarkFrameInfo frameInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watermark, "mediaItem");
        WatermarkType watermarkType = WatermarkType.TYPE_A;
        WatermarkType mediaItem = frameInfo.type;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "type");
        // Frame ratios per side (left, top, right, bottom) of the item's shorter side. TYPE_A uses
        // 0.055 on left, top and right and 0.19 at the bottom; every other type uses 0.114, 0.138,
        // 0.114 and 0.241.
        RectF frameInfoRectF = mediaItem == watermarkType ? new RectF(0.055f, 0.055f, 0.055f, 0.19f) : new RectF(0.114f, 0.138f, 0.114f, 0.241f);
        Size sizes = new Size(watermark.width, watermark.height);
        // Padding scales with the shorter stored side. Example: a 4000x3000 TYPE_A item gives
        // frameSize 3000, horizontal padding floor(0.11 × 3000), about 330, and vertical padding
        // floor(0.245 × 3000), about 735.
        int frameSize = Math.min(sizes.getWidth(), sizes.getHeight());
        float f4 = frameSize;
        int padW = (int) (float) Math.floor((frameInfoRectF.left + frameInfoRectF.right) * f4);
        int padH = (int) (float) Math.floor((frameInfoRectF.top + frameInfoRectF.bottom) * f4);

        // For 90 or 270 degree items the padding pair is swapped, since the ratios apply to the
        // displayed image while width and height are stored unrotated.
        int padX = (watermark.orientation == 90 || watermark.orientation == 270) ? padH : padW;
        int padY = (watermark.orientation == 90 || watermark.orientation == 270) ? padW : padH;

        int newWidth = padX + watermark.width;
        int newHeight = padY + watermark.height;

        // A copy of the item with the padded dimensions. It drives the fit scale, while the
        // unpadded item sets the view size in resizeWatermarkFrame.
        MediaItem frameMediaItem = MediaItem.copyWithDimensions(watermark, null, 0L, newWidth, newHeight, 8382463);
        Logger.debug(this, MathUtils.startMessage("resizePreviewViewWatermarkFrame: 2 ", ", ", " -   ", watermark.width, watermark.height)
                .append(frameMediaItem.width).append(", ").append(frameMediaItem.height).toString());

        View parentView;
        ViewParent viewParent = frameView.getParent();
        if (!(viewParent instanceof View)) {
            parentView = null;
        } else {
            parentView = (View) viewParent;
        }

        // Same three-way choice of bounds as resizeViewToMedia, with RectLayoutTask as the
        // deferred job.
        if (parentView == null) {
            Context context = frameView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            Context context2 = frameView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            resizeWatermarkFrame(frameMediaItem, watermark, frameView, frameInfoRectF, frameSize, displayWidth, ImageFileUtils.getScreenHeightWithBars(context2));
        } else if (parentView.getWidth() > 0 && parentView.getHeight() > 0) {
            resizeWatermarkFrame(frameMediaItem, watermark, frameView, frameInfoRectF, frameSize, parentView.getWidth(), parentView.getHeight());
        } else {
            PreDrawRunner.schedule(parentView, new RectLayoutTask(parentView, parentView, frameMediaItem, watermark, frameView, frameInfoRectF, frameSize));
        }
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The preference must be a ListPreference, or the cast throws. An empty or missing
        // selected entry shows a fallback string resource instead.
        ListPreference pref = (ListPreference) preference;
        CharSequence summary = TextUtils.isEmpty(pref.getEntry()) ? pref.getContext().getString(2131952052) : pref.getEntry();
        return summary;
    }

    @Override
    public String getMimeTypes() {
        // Restricts picking to images of any subtype.
        return "image/*";
    }

    @Override
    public Internal.EnumLite mapKind(int alienElement) {
        // Maps a small index to a protobuf enum chosen by mode. Mode 1 gives class kinds for 0 to
        // 6, mode 2 gives TRUE, FALSE and NULL, mode 3 gives CLASS, PACKAGE and LOCAL, and any
        // other mode gives WARNING, ERROR and HIDDEN. An index outside a table's range returns
        // null, for example mode 2 with index 3.
        switch (mode) {
            case 1:
                switch (alienElement) {
                    case 0:
                        return ProtoBuf.Class.Kind.CLASS;
                    case 1:
                        return ProtoBuf.Class.Kind.INTERFACE;
                    case 2:
                        return ProtoBuf.Class.Kind.ENUM_CLASS;
                    case 3:
                        return ProtoBuf.Class.Kind.ENUM_ENTRY;
                    case 4:
                        return ProtoBuf.Class.Kind.ANNOTATION_CLASS;
                    case 5:
                        return ProtoBuf.Class.Kind.OBJECT;
                    case 6:
                        return ProtoBuf.Class.Kind.COMPANION_OBJECT;
                    default:
                        return null;
                }
            case 2:
                switch (alienElement) {
                    case 0:
                        return ConstantValue.TRUE;
                    case 1:
                        return ConstantValue.FALSE;
                    case 2:
                        return ConstantValue.NULL;
                    default:
                        return null;
                }
            case 3:
                if (alienElement == 0) {
                    return ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS;
                }
                if (alienElement == 1) {
                    return ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE;
                }
                if (alienElement == 2) {
                    return ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL;
                }
                return null;
            default:
                if (alienElement == 0) {
                    return Level.WARNING;
                }
                if (alienElement == 1) {
                    return Level.ERROR;
                }
                if (alienElement == 2) {
                    return Level.HIDDEN;
                }
                return null;
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        // source must be a ByteBuffer, or the cast throws ClassCastException; the retriever reads
        // it through ByteBufferDataSource.
        retriever.setDataSource(new ByteBufferDataSource(((ByteBuffer) source)));
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        // As above for the extractor; an IOException from setDataSource is passed on to the
        // caller.
        extractor.setDataSource(new ByteBufferDataSource(((ByteBuffer) source)));
    }

    /**
     * Memory trimming, connect, onStop and close are all no-ops here.
     */
    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void connect() {

    }

    @Override
    public com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        // A new RequestManager is made on every call; none is kept or reused by this class.
        com.bumptech.glide.RequestManager manager = new com.bumptech.glide.RequestManager(glide, lifecycle, treeNode, context);
        return manager;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void close() {

    }

    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        // Bitmaps are always freshly created, and recycleBitmap recycles at once, so nothing is
        // pooled; a recycled bitmap must not be drawn again.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void process(String s, MediaItem oldArg, MediaItem newArg, C2paWrapper c2paWrapper) {
        // Only c2paWrapper is used: a DispatchingLambda carrying it, the code 12 and this helper
        // is launched on the IO dispatcher with no delay.
        Handler mainHandler = MainDispatch.mainHandler;
        DispatchingLambda r = new DispatchingLambda(c2paWrapper, 12, this);
        MainDispatch.launchDelayed(kotlinx.coroutines.Dispatchers.getIO(), r, 0L);
    }

    /**
     * LauncherActivity's entry point: reads the launch intent's selection into ImportManager.
     */
    public void handleIntent(Context context, Intent intent) {
        processIntentData(context, intent);
    }

    /** The item's size fitted into the display width and the screen height with bars. */
    public Size getDisplaySize(Context context, MediaItem mediaItem) {
        return getScaledSize(context, mediaItem);
    }

    /** The item's size in displayed orientation fitted into dw x dh. */
    public Size getFittedSize(int dw, int dh, MediaItem mediaItem) {
        return computeScaledSize(dw, dh, mediaItem);
    }

    /** Sizes the view to the item fitted into dw x dh. */
    public static void resizeViewInBounds(int dw, int dh, View view, MediaItem mediaItem) {
        resizeWatermarkFrameDecorator(dw, dh, view, mediaItem);
    }

    /** The item's size fitted into dw x dh, with the bounds swapped when the view is turned 90/270. */
    public static Size computeTargetSize(int dw, int dh, View view, MediaItem mediaItem) {
        return scaledSizeForView(dw, dh, view, mediaItem);
    }

    /** Sizes the view to the item fitted into dw x dh. */
    public static void applyTargetSize(int dw, int dh, View view, MediaItem mediaItem) {
        resizeWatermarkFrameDecorator(dw, dh, view, mediaItem);
    }

    /** Sizes the image view to the item framed as the watermark frame info says. */
    public void fitToWatermark(ImageView imageView, MediaItem mediaItem, WatermarkFrameInfo frameInfo) {
        resizeWatermarkView(imageView, mediaItem, frameInfo);
    }

    /**
     * The MTP-style storage id of the volume holding the item: 65537 (0x00010001) for the primary
     * external storage, 0 when the path lies elsewhere.
     */
    public int getStorageId(MediaItem mediaItem) {
        // Compares the item path as plain text against the primary external storage root; a null
        // path gives 0.
        String root = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = mediaItem.filePath;
        return path != null && path.startsWith(root) ? 65537 : 0;
    }

    /** Records the trashed item in the trash provider (see insertTrashRecord). */
    public void insertToTrashTable(MediaItem mediaItem, String trashPath, String origPath, long deletedDate, String extra) {
        insertTrashRecord(mediaItem, trashPath, origPath, deletedDate, extra);
    }
}
