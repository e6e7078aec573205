/*
 * Wraps one target object with a kind code and offers callbacks and operations that each cast that
 * target to the type they need: a transcoder for the video methods, a count-down latch, a storage
 * helper, a sticker service, an edit controller, a save session or a settings fragment. The video
 * path runs in order: setVideoCodec, setAudioCodec and prepareTranscode configure a
 * SmRewriteTranscoder, setMaxOutputSize records a size limit, and start applies settings and calls
 * transcode. transcode encodes, compares the output with the limit, re-encodes once at a reduced
 * fraction when it is too large, and then notifies listeners. stop can come from another thread
 * and coordinates with the encoder through the transcoder's stopLock.
 */
package app.multitype;

import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;

import androidx.preference.Preference;

import app.action.ActionEditController;
import app.assistant.support.AnalyticsLogger;
import app.assistant.support.ScanCallback;
import app.assistant2.AssistantSession;
import app.concurrent.DefaultThreadFactory;
import app.concurrent.ThreadPool;
import app.media.task.TaskListener;
import app.model.ActionItemList;
import app.save.SaveHandler;
import app.save.SaveListener;
import app.scan.MediaScanListener;
import app.setting.PreferenceListener;
import app.ui.tasks.UiTaskRunnable;
import app.util2.Logger;
import transcode.BaseTranscoder;
import transcode.SmRewriteTranscoder;
import transcode.VideoTranscoder;
import transcode.TranscodeUtils;
import transcode.format.SupportedFormats;
import transcode.info.CodecSupport;
import transcode.render.FrameRenderer;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.service.StickerService;
import com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileSettingFragment;
import com.samsung.android.gallery.assistant.common.handler.ErrorType;
import com.samsung.android.gallery.assistant.libtranscode.util.AudioSolution;
import com.samsung.android.gallery.assistant.libtranscode.util.SefParser;
import com.samsung.android.gallery.assistant.libtranscode.util.TranscodeLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each method works only when target holds the type that method casts it to; calling a method on a
 * holder built for another purpose throws ClassCastException.
 */
public class MultiTypeHolder implements MediaScanListener, ScanCallback, PreferenceListener, task.ErrorListener {
    /**
     * Chooses the constructed target in the one-argument constructor and the branch taken in
     * deleteUnlistedFiles.
     */
    public final int kind;
    public final Object target;
    /** The listener a kind 15 holder reports to (its target, a TaskListener); null for other kinds. */
    public Object listener;

    /**
     * The same object becomes both target and listener, so callers that read listener see the
     * wrapped value.
     */
    public MultiTypeHolder(int kind, Object value) {
        this.kind = kind;
        this.target = value;
        this.listener = value;
    }

    /**
     * Any kind not listed gets a VideoTranscoder (a SmRewriteTranscoder with a transcode job's settings).
     */
    public MultiTypeHolder(int select) {
        this.kind = select;
        // Kind 25 gets a one-count latch, which onFailure or deleteUnlistedFiles releases; kind 28
        // gets an empty set.
        switch (select) {
            case 25:
                this.target = new CountDownLatch(1);
                return;
            case 28:
                this.target = new HashSet<>();
                return;
            default:
                this.target = new VideoTranscoder();
                return;
        }
    }

    /**
     * Releases anyone waiting on the kind 25 latch, so a waiting thread is not left blocked after
     * a failure.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    public void transcode() throws IOException {
        SmRewriteTranscoder t = (SmRewriteTranscoder) target;
        Log.e("TranscodeLib", "Transcode Framework v.4.80");

        // release runs even when startEncoding throws; the exception then propagates, so the size
        // check and the completion callbacks below run only after a first pass that did not throw.
        try {
            t.startEncoding();
        } finally {
            t.release();
        }

        // File.length gives 0 for a missing file, which keeps the retry below from triggering.
        File tempFile = new File(t.outputPath);
        long fileSize = tempFile.length();
        TranscodeLog.d("TranscodeLib", "generated output file size : " + fileSize);
        // The output is over the size limit: retry once with a reduced fraction.
        if (!t.slowMotion && !t.stopRequested && t.durationUs != -1L && (double) fileSize / 1024.0 > (double) t.durationUs) {
            // A failed delete is only logged; the new muxer below writes to the same path.
            if (!tempFile.delete()) {
                Log.e("TranscodeLib", "Could not clean up file: " + tempFile.getAbsolutePath());
            }

            // Scales the fraction by limit over actual size, minus a 0.05 margin. For example,
            // speed 1.0, limit 1000 KB and a file of 1,280,000 bytes give 1000 × 1024 / 1,280,000
            // = 0.8, then 0.75.
            t.speed = t.speed * (float) t.durationUs * 1024.0F / (float) fileSize - 0.05F;
            TranscodeLog.d("TranscodeLib", "file size(" + fileSize + ") exceeded the expected(" + t.durationUs * 1024L + ") size limit. new fraction :" + t.speed);
            t.sourceIndex = -1;
            t.trimmed = true;
            // encodeStep becomes at least 2 and doubles on a later retry, so 0 or 1 becomes 2, and
            // 2 becomes 4.
            if (t.encodeStep < 2) {
                t.encodeStep = 2;
            } else {
                t.encodeStep *= 2;
            }

            // frameCount carries the requested height (prepareTranscode stores it there), so a
            // 176-wide output is shrunk to 128×96 for the second pass.
            if (t.width == 176) {
                t.width = 128;
                t.frameCount = 96;
            }

            try {
                TranscodeLog.d("TranscodeLib", "2nd time starting encoder preparation");
                // muted is set only for the second pass and cleared again after it completes.
                t.muted = true;
                t.prepareConvert();
                TranscodeLog.d("TranscodeLib", "2nd time encoder preparation done.");
                // The muxer is rebuilt and its started flag and both track indexes are reset to
                // -1, so the second pass adds its tracks and starts the muxer from scratch on the
                // same output path.
                t.muxer = new MediaMuxer(t.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                t.muxerStarted = false;
                t.videoTrackIndex = -1;
                t.audioTrackIndex = -1;
                TranscodeLog.d("TranscodeLib", "2nd time starting to encode");
                // The second pass takes the same encode route as the first, chosen by smEncode.
                if (t.smEncode) {
                    t.encodeSmEncode();
                } else {
                    t.encodeConvert();
                }

                TranscodeLog.d("TranscodeLib", "2nd time encoding finished.");
            } finally {
                t.release();
            }

            File outputFile = new File(t.outputPath);
            Log.e("TranscodeLib", "2nd generated output size : " + outputFile.length());
            t.muted = false;
        }

        // settings is cleared after use so onCompleted cannot fire twice for this job; a stopped
        // job is silently dropped.
        if (t.settings != null) {
            if (!t.stopRequested) {
                Log.e("TranscodeLib", "calling onCompleted");
                t.settings.onCompleted();
            } else {
                TranscodeLog.d("TranscodeLib", "user stopped. Not calling onCompleted");
            }

            t.settings = null;
        }

        // statusReporter is a holder whose target is the TaskListener. It is reported with an
        // empty string and then cleared, just like settings.
        if (t.statusReporter != null) {
            if (!t.stopRequested) {
                Log.e("TranscodeLib", "calling onCompleted");
                ((TaskListener) t.statusReporter.target).onCompleted("");
            } else {
                TranscodeLog.d("TranscodeLib", "user stopped. Not calling onCompleted");
            }

            t.statusReporter = null;
        }

    }

    public void prepareTranscode(String outputPath, int width, int height, String inputPath) throws IOException {
        SmRewriteTranscoder transcoder = (SmRewriteTranscoder) this.target;
        // Checks run in a fixed order: the output size, both paths, readable input info, the
        // container format, then the resolution and codec support, and finally the input
        // dimensions. The first failure throws, before any output settings are stored.
        if (width > 0 && height > 0) {
            if (outputPath == null) {
                throw new IllegalArgumentException("output file path cannot be null");
            } else if (inputPath == null) {
                throw new IllegalArgumentException("input file path cannot be null");
            } else {
                try {
                    transcoder.inputInfo = TranscodeUtils.readInputInfo(inputPath);
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("invalid input file - can't get file info");
                }

                transcoder.videoFormat = TranscodeUtils.getTrackFormat(inputPath, true, transcoder.inputInfo);
                transcoder.audioFormat = TranscodeUtils.getTrackFormat(inputPath, false, transcoder.inputInfo);
                if (!SupportedFormats.VIDEO_FORMATS.contains(transcoder.inputInfo.format)) {
                    throw new IOException("Not a valid video format.");
                } else {
                    transcoder.inputInfo.videoMime = transcoder.videoFormat.getString("mime");
                    transcoder.recordingMode = transcoder.inputInfo.recordingMode;
                    transcoder.recordingType = transcoder.inputInfo.recordingType;
                    transcoder.recordingAttribute = transcoder.inputInfo.recordingAttribute;
                    // hdrMode is 2 only when hdrType is 0 or 8 and recordingMode is 10 or 25;
                    // otherwise it is 1. For example, hdrType 8 with mode 25 gives 2, and hdrType
                    // 8 with mode 11 gives 1. A colorTransfer of 7 sets hlg only for non-HDR
                    // input.
                    if (transcoder.inputInfo.hdr) {
                        transcoder.hdrMode = (transcoder.inputInfo.hdrType != 0 && transcoder.inputInfo.hdrType != 8) || (transcoder.recordingMode != 10 && transcoder.recordingMode != 25) ? 1 : 2;
                    } else if (transcoder.inputInfo.colorTransfer == 7) {
                        transcoder.hlg = true;
                    }

                    if (SefParser.isSefType(transcoder.recordingMode)) {
                        transcoder.sefInfo = transcoder.inputInfo.sefInfo;
                        transcoder.sefParser = new SefParser();
                        transcoder.sefParser.path = inputPath;
                        transcoder.sefLength = transcoder.inputInfo.sefLength;
                        // For recording mode and type pairs that isDoubleLength accepts, the SEF
                        // length is doubled before the parser checks it.
                        if (TranscodeUtils.isDoubleLength(transcoder.recordingMode, transcoder.recordingType)) {
                            transcoder.sefLength *= 2L;
                        }

                        transcoder.sefVideo = transcoder.sefParser.check(transcoder.sefLength, transcoder.recordingMode, transcoder.recordingType);
                        Log.e("TranscodeLib", "checkSEFData mSEFVideo:" + transcoder.sefVideo);
                        if (transcoder.sefVideo) {
                            transcoder.sefData = transcoder.sefParser.slowMotionData;
                        }
                    }

                    if (!CodecSupport.isSupportedResolution(transcoder.inputInfo.width, transcoder.inputInfo.height, width, height)) {
                        TranscodeLog.d("TranscodeLib", "isSupportedResolution  Error appear : 0");
                        throw new IOException("Not a valid video codec.");
                    } else if (!CodecSupport.isSupportedCodecType(transcoder.videoFormat)) {
                        TranscodeLog.d("TranscodeLib", "isSupportedCodecType video  Error appear : 0");
                        throw new IOException("Not a valid video codec.");
                    } else if (transcoder.inputInfo.width > 0 && transcoder.inputInfo.height > 0) {
                        // Both flags are reset first, and at most one is set. Direct slow-motion
                        // conversion needs SEF data, device support, an unchanged resolution and a
                        // matching MIME type. When the first three tests pass, videoMime is
                        // dereferenced, so it must already be set, for example by setVideoCodec.
                        transcoder.slowMotion = false;
                        transcoder.smEncode = false;
                        if (transcoder.sefVideo && transcoder.supportsSlowMotionConvert() && transcoder.inputInfo.width == width && transcoder.inputInfo.height == height && transcoder.videoMime.equals(transcoder.videoFormat.getString("mime"))) {
                            transcoder.slowMotion = true;
                            TranscodeLog.d("TranscodeLib", "Slowmotion Converting case  mSMConvert");
                        } else if (transcoder.sefVideo && transcoder.supportsSlowMotionEncode()) {
                            transcoder.smEncode = true;
                            TranscodeLog.d("TranscodeLib", "Slowmotion V2 transcoding case mSMEncode");
                        }

                        transcoder.outputPath = outputPath;
                        transcoder.width = width;
                        transcoder.frameCount = height;
                        transcoder.inputPath = inputPath;
                        // AudioSolution is needed only for the two slow-motion routes. A
                        // native-link failure while building it is turned into IOException, so
                        // callers handle a single checked type.
                        if (transcoder.smEncode || transcoder.slowMotion) {
                            try {
                                transcoder.audioSolution = new AudioSolution();
                            } catch (UnsatisfiedLinkError e) {
                                throw new IOException("Not a valid audio solution.");
                            }
                        }

                    } else {
                        TranscodeLog.d("TranscodeLib", "Resolution Error appear : width = " + transcoder.inputInfo.width + ", height= " + transcoder.inputInfo.height);
                        throw new IOException("Not a valid video codec.");
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("invalid output size width: " + width + "height:" + height);
        }
    }

    public void processStickerQueue() {
        StickerService service = (StickerService) this.target;
        // An empty queue is only logged. When interrupted, every queued item is discarded without
        // being processed.
        if (service.itemQueue.isEmpty()) {
            Logger.e(service, service.tag, "queue is empty.");
        } else if (service.interrupted) {
            Logger.e(service, service.tag, "interrupted.");
            service.itemQueue.clear();
        } else {
            Executors.newCachedThreadPool(new DefaultThreadFactory(0));

            Executor executor;
            synchronized (ThreadPool.class) {
                executor = Executors.newCachedThreadPool(new DefaultThreadFactory(0));
            }

            // The queue is handed to a UiTaskRunnable of kind 13, which runs on a cached pool
            // thread rather than the caller's thread.
            UiTaskRunnable runnable = new UiTaskRunnable(13, service);
            if (executor != null) {
                executor.execute(runnable);
            }

        }
    }

    public void deleteUnlistedFiles(Object data) {
        switch (this.kind) {
            // Visits each directory from storage.e(). A directory goes to StorageDirectories.g
            // when its name is absent from data and its b(dir, true) value differs from
            // storage.b.a(). data must be a List of names.
            case 2:
                List<String> activeList = (List<String>) data;
                app.storage.StorageDirectories storage = (app.storage.StorageDirectories) this.target;
                int maxLevel = storage.b.a();
                for (File dirStorage : (ArrayList<File>) storage.e()) {
                    if (!activeList.contains(dirStorage.getName()) && app.storage.StorageDirectories.b(dirStorage, true) != maxLevel) {
                        app.storage.StorageDirectories.g(dirStorage);
                    }
                }
                break;
            // Every other kind treats target as the latch and releases it, ignoring data.
            default:
                ((CountDownLatch) this.target).countDown();
                break;
        }
    }

    public void setAudioCodec(int audioCodecType) {
        BaseTranscoder transcoder = (SmRewriteTranscoder) this.target;
        switch (audioCodecType) {
            // 1 selects the AMR narrowband MIME type and 2 selects AAC; any other value throws,
            // leaving the previous label unchanged.
            case 1:
                transcoder.label = "audio/3gpp";
                break;
            case 2:
                transcoder.label = "audio/mp4a-latm";
                break;
            default:
                throw new IllegalArgumentException("Invalid audio codec");
        }

    }

    public void setMaxOutputSize(int maxSizeInKb) {
        BaseTranscoder transcoder = (SmRewriteTranscoder) this.target;
        if (maxSizeInKb <= 0) {
            throw new IllegalArgumentException("size cannot be 0 or lesser");
        } else {
            Log.e("TranscodeLib", "max output size is " + maxSizeInKb);

            // The limit is stored in durationUs, which transcode compares with the output size in
            // KB.
            transcoder.durationUs = maxSizeInKb;
            // The flag is true for a limit under 1000 KB, or when both width and frameCount are
            // under 200. For example, 500 gives true, 2000 with 176×144 gives true, and 2000 with
            // 1280×720 gives false. The size test only sees the requested dimensions if
            // prepareTranscode has already run.
            transcoder.errored = (long) maxSizeInKb < 1000L || transcoder.width < 200 && transcoder.frameCount < 200;
            Log.e("TranscodeLib", "mMMSMode is " + transcoder.errored);
        }
    }

    public void setVideoCodec(int videoCodecType) {
        BaseTranscoder transcoder = (SmRewriteTranscoder) this.target;
        switch (videoCodecType) {
            // 3, 4 and 5 map to H.263, H.264 and H.265; any other value is logged and throws,
            // leaving videoMime unchanged.
            case 3:
                transcoder.videoMime = "video/3gpp";
                break;
            case 4:
                transcoder.videoMime = "video/avc";
                break;
            case 5:
                transcoder.videoMime = "video/hevc";
                break;
            default:
                Log.e("TranscodeLib", "videoCodecType is: " + videoCodecType);
                throw new IllegalArgumentException("Invalid video codec");
        }

    }

    @Override
    public void onItemMoved(int from, int to) {
        AnalyticsLogger.INSTANCE.logEvent("102", "1021");
        ActionEditController controller = (ActionEditController) this.target;
        // The adapter is told first, and then the model list is rebuilt as a new list rather than
        // mutated in place. For example, [A, B, C] moved from 0 to 2 becomes [B, C, A].
        controller.adapter.notifyItemMoved(from, to);
        ActionItemList model = controller.model;
        ArrayList list = new ArrayList<>((ArrayList) model.items);
        list.add(to, (ActionItem) list.remove(from));
        ArrayList list1 = new ArrayList<>(list);
        model.items = new ArrayList<>(list1);
    }

    public void stop() {
        SmRewriteTranscoder transcoder = (SmRewriteTranscoder) this.target;
        TranscodeLog.d("TranscodeLib", "Stop method called ");
        // Holding stopLock keeps the flag change and the wait atomic with respect to the encoder.
        // Waking waiters on the renderer's lock lets a blocked render loop see the stop.
        synchronized (transcoder.stopLock) {
            FrameRenderer renderer = transcoder.renderer;
            if (renderer != null) {
                synchronized (renderer.lock) {
                    renderer.lock.notifyAll();
                }
            }

            transcoder.stopRequested = true;
            TranscodeLog.d("TranscodeLib", "mUserStop - true");
            // wait releases stopLock for up to 5 seconds, so the encoding thread can finish and
            // notify. If encoding is still set afterwards, whether after a timeout or an
            // interrupt, the transcoder is released from this thread.
            if (transcoder.encoding) {
                try {
                    TranscodeLog.d("TranscodeLib", "Calling wait on stop lock.");
                    transcoder.stopLock.wait(5000L);
                } catch (InterruptedException e) {
                    TranscodeLog.d("TranscodeLib", "Stop lock interrupted.");
                    e.printStackTrace();
                } finally {
                    TranscodeLog.d("TranscodeLib", "Stop method finally  mEncoding :" + transcoder.encoding);
                    if (transcoder.encoding) {
                        transcoder.release();
                    }

                }
            }

        }
    }

    @Override
    public void onFileScanned(String path, Uri uri) {
        AssistantSession session = (AssistantSession) this.target;
        // A null path is reported as SAVE_FILE_ERROR with an empty name. Otherwise path and uri
        // are stored on the session before the listener hears of success.
        if (path == null) {
            SaveListener listener = session.listener;
            if (listener != null) {
                ((SaveHandler) listener).onSaveFailed("", ErrorType.SAVE_FILE_ERROR);
            }
        } else {
            session.path = path;
            session.uri = uri;
            SaveListener listener = session.listener;
            if (listener != null) {
                ((SaveHandler) listener).onSaveCompleted(path, true);
            }
        }
        // The progress indicator is hidden in both outcomes, even when no listener is set.
        session.progress.hide();
    }

    @Override
    public void onPreferenceChanged(Preference preference) {
        // A null preference is rejected before the fragment refreshes its settings.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preference, "preference");
        ((MultiFileSettingFragment) this.target).updateSettings();
    }

    /**
     * Runs the transcode on the calling thread (the task's own thread). A failure, or an input the
     * device codecs can't handle, is reported to the status listener as TRANSCODE_ERROR_UNKNOWN.
     */
    public void start() {
        VideoTranscoder t = (VideoTranscoder) this.target;
        // applySettings runs outside the try, so its exceptions reach the caller instead of the
        // status listener.
        t.applySettings();
        try {
            transcode();
        } catch (IOException | RuntimeException e) {
            Log.e("TranscodeLib", "transcode failed: " + e);
            // The error goes out only when statusReporter wraps a TaskListener, and an unknown
            // input path is sent as an empty string.
            if (t.statusReporter != null && t.statusReporter.target instanceof TaskListener) {
                ((TaskListener) t.statusReporter.target).onError(t.inputPath != null ? t.inputPath : "", com.samsung.android.gallery.assistant.common.handler.TranscodeError.TRANSCODE_ERROR_UNKNOWN);
            }
        }
    }
}
