/*
 * Builds the watermark jobs for a batch of media inside a coroutine body. invokeSuspend sorts the
 * items into the RotateState's image list and video list, registers one LoadingItem per sorted
 * item, then creates one edit request per image and per supported video. Each request carries the
 * same WatermarkInfo and WatermarkProperties, its own item and the state's callback, and is handed
 * to applyCopyFlag last. The body calls no suspending function, so invoke returns only after every
 * request is built.
 */
package app.assistant2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.transcode.ItemBuilder;
import app.transcode.VideoTranscodeTask;
import app.transcode2.TranscodingRequest;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.LoadingItem;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import edit.EditType;
import kotlinx.coroutines.CoroutineScope;
import media.MediaItem;
import media.MotionPhotoUtils;
import transcode2.ImageEditRequest;
import transcode2.TranscodeTaskFactory;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arity-2 suspend lambda: the first argument is the CoroutineScope and the second the
 * Continuation.
 */
public final class ItemSorter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared state this lambda writes into; items are appended to its lists rather than replacing
     * them, so entries already there also get loading entries and requests.
     */
    public final RotateState store;
    public final List items;
    public final WatermarkInfo info;
    public final WatermarkProperties properties;

    public ItemSorter(RotateState rotateState, List list, WatermarkInfo wmi, WatermarkProperties wmp, Continuation continuation) {
        super(2, continuation);
        this.store = rotateState;
        this.items = list;
        this.info = wmi;
        this.properties = wmp;
    }

    /**
     * Copies the captured arguments into a new instance bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemSorter(this.store, this.items, this.info, this.properties, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call, reusing the captured fields with the new
        // continuation; whatever invokeSuspend returns is dropped and Unit is returned.
        ItemSorter sorter = (ItemSorter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sorter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any list is touched.
        ResultKt.throwOnFailure(obj);
        RotateState store = this.store;

        // Split the items into images and videos
        for (MediaItem media : (List<MediaItem>) this.items) {
            // An item taken as an image is never checked as a video; an item that is neither gets
            // no loading entry and no request.
            if (media.isImage()) {
                ((ArrayList) store.rotateList).add(media);
                continue;
            }
            if (media.isVideo()) {
                ((ArrayList) store.flipList).add(media);
            }
        }

        // Register a loading entry for every item, images first
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) store.rotateList;
        // Presizes the result list to the source list's size, with 10 only for iterables that are
        // not collections.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        // num runs across both loops, so with two images and one video the images get indices 0
        // and 1 and the video gets 2.
        int num = 0;
        for (MediaItem media : (ArrayList<MediaItem>) arrayList2) {
            String loadingPath = media.filePath;
            LoadingItem loadingItem = new LoadingItem(loadingPath, num, 56);
            // Keyed by file path: a second item with the same path replaces the map entry, though
            // both LoadingItems are still submitted.
            store.loadingData.itemsByPath.put(media.filePath, loadingItem);
            arrayList3.add(loadingItem);
            num++;
        }
        arrayList.addAll(arrayList3);
        ArrayList arrayList4 = (ArrayList) store.flipList;
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        for (MediaItem media : (ArrayList<MediaItem>) arrayList4) {
            String loadingPath = media.filePath;
            LoadingItem loadingItem2 = new LoadingItem(loadingPath, num, 56);
            store.loadingData.itemsByPath.put(media.filePath, loadingItem2);
            arrayList5.add(loadingItem2);
            num++;
        }
        arrayList.addAll(arrayList5);
        // All entries are submitted in one call after both lists are mapped, so every entry exists
        // before any request is created or any error is reported.
        store.loadingData.submitItems(arrayList, false);

        for (MediaItem media2 : (ArrayList<MediaItem>) store.rotateList) {
            WatermarkInfo info2 = this.info;
            WatermarkProperties properties2 = this.properties;
            // Motion photos take the ItemBuilder route with a VideoTranscodeTask request and
            // EditType.WATERMARK in rotationMode; other images use TranscodeTaskFactory with an
            // ImageEditRequest.
            if (MotionPhotoUtils.isMotionPhoto(media2)) {
                String inFilePath = media2.filePath;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                ItemBuilder dVar = new ItemBuilder(inFilePath, 0);
                Intrinsics.checkNotNullParameter(info2, "info");
                Intrinsics.checkNotNullParameter(properties2, "properties");
                ((VideoTranscodeTask) dVar.getRequest()).mediaInfo = info2;
                ((VideoTranscodeTask) dVar.getRequest()).extraInfo = properties2;
                EditType editType = EditType.WATERMARK;
                Intrinsics.checkNotNullParameter(editType, "editType");
                ((VideoTranscodeTask) dVar.getRequest()).rotationMode = editType;
                dVar.setMediaItem(media2);
                dVar.setCallback(store.callback);
                // applyCopyFlag comes last for each request, after the item and callback are set.
                store.applyCopyFlag(dVar);
                continue;
            }
            String inFilePath2 = media2.filePath;
            Intrinsics.checkNotNullParameter(inFilePath2, "inFilePath");
            TranscodeTaskFactory aVar = new TranscodeTaskFactory(inFilePath2, 4);
            Intrinsics.checkNotNullParameter(info2, "info");
            Intrinsics.checkNotNullParameter(properties2, "properties");
            ((ImageEditRequest) aVar.getRequest()).info = info2;
            ((ImageEditRequest) aVar.getRequest()).properties = properties2;
            ((ImageEditRequest) aVar.getRequest()).mediaItem = media2;
            aVar.setMediaItem(media2);
            aVar.setCallback(store.callback);
            store.applyCopyFlag(aVar);
        }

        for (MediaItem media : (ArrayList<MediaItem>) store.flipList) {
            // Unsupported videos are reported with TRANSCODE_ERROR_NOT_SUPPORTED under their path
            // and get no request; their loading entry was already registered above.
            if (!ActionItem.WATERMARK.isSupported(media)) {
                store.notifyError(media.filePath, TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED);
                continue;
            }
            String inFilePath = media.filePath;
            ItemBuilder dVar = new ItemBuilder(inFilePath, 1);
            EditType editType = EditType.WATERMARK;
            Intrinsics.checkNotNullParameter(editType, "editType");
            ((TranscodingRequest) dVar.getRequest()).metadataReader = editType;
            WatermarkInfo info4 = this.info;
            WatermarkProperties properties4 = this.properties;
            Intrinsics.checkNotNullParameter(info4, "info");
            Intrinsics.checkNotNullParameter(properties4, "properties");
            ((TranscodingRequest) dVar.getRequest()).progressListener = info4;
            ((TranscodingRequest) dVar.getRequest()).outputRecorder = properties4;
            dVar.setMediaItem(media);
            dVar.setCallback(store.callback);
            store.applyCopyFlag(dVar);
        }

        return Unit.INSTANCE;
    }
}
