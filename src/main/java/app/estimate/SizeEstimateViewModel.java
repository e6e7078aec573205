/*
 * Keeps the resize screen's selection split into images and videos, their original byte totals,
 * their estimated resized totals, and the chosen percent and codec as LiveData. computeSizes is
 * the full pass: onMediaReady runs it without video info updates and ResetSizesLambda runs it with
 * them. The percent lambdas each recompute one total and then toggle isRunning on the main thread.
 * estimateSize gives a video's size from the percent, a codec ratio and a floor that depends on
 * audio. lock guards only the summing loop; the result fields are written after it is released.
 */
package app.estimate;

import android.app.Application;
import android.media.MediaExtractor;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.action.TypedAction;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.dialog4.AssistantDialogs;
import app.media3.MediaTrackUtils;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.common.handler.CodecFormat;
import com.samsung.android.gallery.assistant.libtranscode.util.TranscodeUtil;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import media.MediaItem;

public final class SizeEstimateViewModel extends ActionViewModel {

    /**
     * Only computeSizes synchronizes on this.
     */
    public final Object lock = new Object();

    /**
     * Image items from the last computeSizes pass, replaced by a new list each time;
     * SelectedSizeLambda sums over it.
     */
    public ArrayList selectedItems;

    /**
     * Video items from the last pass; CachedSizeLambda estimates over it.
     */
    public ArrayList videoItems;

    /**
     * Edited paths of videos, collected only when computeSizes runs with info updates; insertion
     * order is kept and never cleared here.
     */
    public final LinkedHashSet processedPaths;

    /**
     * Original image byte total; the video counterpart is totalBytes.
     */
    public long selectedBytes;

    public long selectedResizedBytes;

    public long totalBytes;

    public long totalResizedBytes;

    /**
     * Starts false; the ToggleFlags lambdas set it to true and then false.
     */
    public final MutableLiveData isRunning;

    /**
     * Image scale percent used by computeSizes; 100 means the images are unchanged.
     */
    public float resizePercent;

    public final MutableLiveData selectedPercentLive;

    /**
     * Video percent used by computeSizes; a value of 100 skips estimateSize.
     */
    public int targetPercent;

    public final MutableLiveData targetPercentLive;

    /**
     * Starts at VIDEO_CODEC_H265; its value picks the estimateSize ratio and is part of the
     * sizeCache key.
     */
    public final MutableLiveData codecLive;

    /**
     * Maps a "percent$id$codec$date" string to a boxed long estimate; it is filled only by
     * CachedSizeLambda.
     */
    public final HashMap sizeCache;

    /** The edit list of the resize screen (the view model's list state). */
    public final app.assistant3.AssistantListAdapter editLoader = this.state;

    public SizeEstimateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // One boxed 100 seeds both percent LiveData objects.
        Integer num = 100;
        this.resizePercent = 100.0f;
        this.targetPercent = 100;
        this.selectedItems = new ArrayList();
        this.videoItems = new ArrayList();
        this.processedPaths = new LinkedHashSet();
        this.isRunning = new MutableLiveData(Boolean.FALSE);
        this.selectedPercentLive = new MutableLiveData(num);
        this.targetPercentLive = new MutableLiveData(num);
        this.codecLive = new MutableLiveData(CodecFormat.VIDEO_CODEC_H265);
        // These aliases share the LiveData objects, so a value set through either name is seen
        // through the other.
        this.videoCodecFormat = this.codecLive;
        this.sizeOption = this.targetPercentLive;
        this.sizeCache = new HashMap();
    }

    /**
     * LiveData.setValue must run on the main thread, which is why every caller launches on
     * Dispatchers.getMain().
     */
    public static final void setRunning(SizeEstimateViewModel sizeEstimateViewModel, boolean running) {
        sizeEstimateViewModel.isRunning.setValue(Boolean.valueOf(running));
    }

    /**
     * Splits the list into images and videos; items that are neither are dropped from both lists
     * and totals. Sums original sizes and, unless the percent is 100, resized sizes. With
     * skipInfoUpdate false, it first fills missing video info and records edited paths.
     */
    public final void computeSizes(List list, boolean skipInfoUpdate) {
        ArrayList images = new ArrayList();
        ArrayList videos = new ArrayList();
        long imageBytes;
        long videoBytes;
        long resizedImageBytes;
        long resizedVideoBytes;
        synchronized (this.lock) {
            imageBytes = 0;
            videoBytes = 0;
            resizedImageBytes = 0;
            resizedVideoBytes = 0;
            for (Object obj : list) {
                MediaItem mediaItem = (MediaItem) obj;
                if (mediaItem.isImage()) {
                    images.add(mediaItem);
                    long size = mediaItem.size;
                    imageBytes += size;
                    float percent = this.resizePercent;
                    // At 100 no per-item scaling happens; after the loop the total is set to
                    // imageBytes instead.
                    if (percent != 100.0f) {
                        resizedImageBytes += (long) (percent / 100.0f * size);
                    }
                } else if (mediaItem.isVideo()) {
                    if (!skipInfoUpdate) {
                        // The info is refreshed if any one of height, width or edited path is
                        // missing.
                        if (mediaItem.editedHeight == 0 || mediaItem.editedWidth == 0 || mediaItem.editedPath == null) {
                            MediaTrackUtils.instance.updateMediaItemInfo(mediaItem);
                        }
                        String editedPath = mediaItem.editedPath;
                        if (editedPath != null && !this.processedPaths.contains(editedPath)) {
                            this.processedPaths.add(editedPath);
                        }
                    }
                    videos.add(mediaItem);
                    videoBytes += mediaItem.size;
                    int videoPercent = this.targetPercent;
                    if (videoPercent != 100) {
                        // This estimate bypasses sizeCache and may open the file, all while the
                        // lock is held.
                        resizedVideoBytes += estimateSize(videoPercent, mediaItem);
                    }
                }
            }
            // These overrides make a 100-percent total exactly equal the original sum.
            if (this.resizePercent == 100.0f) {
                resizedImageBytes = imageBytes;
            }
            if (this.targetPercent == 100) {
                resizedVideoBytes = videoBytes;
            }
        }
        // Lists and totals are assigned after the lock is released, lists first and then totals.
        this.selectedItems = images;
        this.videoItems = videos;
        this.selectedBytes = imageBytes;
        this.totalBytes = videoBytes;
        this.selectedResizedBytes = resizedImageBytes;
        this.totalResizedBytes = resizedVideoBytes;
    }

    @Override // app.assistant3.ActionViewModel
    public final AssistantListAdapter createState() {
        return new AssistantListAdapter();
    }

    /**
     * Scales the size linearly by percent and a codec ratio (0.8 for VIDEO_CODEC_H265, 0.9
     * otherwise) and returns the larger of that and a floor based on albumId. For example, 50
     * percent of 10,000,000 bytes under H265 is 0.5 × 8,000,000 = 4,000,000, which beats a floor
     * of 1,710,000.
     */
    public final long estimateSize(int percent, MediaItem mediaItem) {
        try {
            double ratio;
            if (((CodecFormat) this.codecLive.getValue()) == CodecFormat.VIDEO_CODEC_H265) {
                ratio = 0.8d;
            } else {
                ratio = 0.9d;
            }
            double resizedSize = ((double) percent / 100) * (mediaItem.size * ratio);
            MediaTrackUtils mediaTrackUtils = MediaTrackUtils.instance;
            boolean hasAudio = false;
            // A null or empty path skips the audio probe, so hasAudio stays false and the floor
            // uses 100,000.
            if (!TextUtils.isEmpty(mediaItem.filePath)) {
                String inputFile = mediaItem.filePath;
                Intrinsics.checkNotNullParameter(inputFile, "mInputFile");
                // Opening runs outside the inner try: a file that can't be opened skips the audio
                // check, is released by createExtractor, and leaves through the outer catch.
                MediaExtractor extractor = TranscodeUtil.createExtractor(inputFile);
                try {
                    // findAudioTrack returning -1 means no audio; any other index counts as audio,
                    // and a probe error also leaves it false.
                    hasAudio = MediaTrackUtils.findAudioTrack(extractor) != -1;
                } catch (Exception e) {
                    Logger.log(mediaTrackUtils, "videoHasAudio fail " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    extractor.release();
                }
            }
            Integer albumId = mediaItem.albumId;
            // A null albumId throws here; the outer catch rethrows it unchanged.
            Intrinsics.checkNotNull(albumId);
            // Integer math: albumId/1000 truncates first, times 228,000 with audio or 100,000
            // without, then /8. Example: 60,000 with audio gives 60 × 228,000 / 8 = 1,710,000.
            // The product is computed as a long, so large albumId values stay in range.
            return Math.max((long) resizedSize, albumId.intValue() / 1000 * (long) ((hasAudio ? 128000 : 0) + 100000) / 8);
        } catch (Throwable thrown) {
            // Any Throwable reaches the caller as is; computeSizes and CachedSizeLambda do not
            // catch it, so one failed estimate ends their whole pass.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    @Override // app.assistant3.ActionViewModel
    public final List applyAction(ActionItem actionItem, List list) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(list, "list");
        Triple filterResult = new TypedAction(2).filterDataList(list);
        List list2 = (List) filterResult.getFirst();
        int intValue = ((Number) filterResult.getSecond()).intValue();
        ((Number) filterResult.getThird()).intValue();
        Intrinsics.checkNotNullParameter(list2, "result");
        if (list2.isEmpty()) {
            AssistantDialogs.showUnsupportedReselect();
        } else if (intValue > 0) {
            AssistantDialogs.showUnsupportedAutoRemove(intValue);
        }
        return list2;
    }

    @Override // app.assistant3.ActionViewModel
    public final void onMediaReady(List list) {
        // With skipInfoUpdate true, video info and processedPaths stay untouched, though
        // estimateSize can still open files when targetPercent is not 100.
        Intrinsics.checkNotNullParameter(list, "list");
        computeSizes(list, true);
    }

    /** The video codec choice (same live data as codecLive). */
    public MutableLiveData videoCodecFormat;

    /** The chosen size option (same live data as targetPercentLive). */
    public MutableLiveData sizeOption;
}
