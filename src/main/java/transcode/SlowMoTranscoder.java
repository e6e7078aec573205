package transcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.media.task.TaskListener;

import com.samsung.android.gallery.assistant.libtranscode.util.ExtractorUtils;

import java.io.IOException;

import recorder.RecorderOptions;

import sync.SyncResultList;

/**
 * Transcoder state for slow-motion videos and for the codec-callback pipeline: the source
 * extractors and formats, the recording options, the trim range and speed mapping of the
 * slow-motion section, the codecs and muxer the codec callbacks drive, and the watermark overlay.
 */
public abstract class SlowMoTranscoder extends BaseTranscoder {
    /** Capture-rate threshold (fps) from which a recording counts as super slow motion. */
    public static final int SUPER_SLOW_MOTION_FPS = 480;

    // Slow-motion rewrite state (read by BaseTranscoder.startEncoding).
    public boolean mConvert;
    public String mInputFilePath;
    public RecorderOptions mRecorderOptions = new RecorderOptions();
    public int mPlaybackRate;
    public int mInputVideoAuth;
    public int mRecordingMode;
    public int mCaptureFps;
    public MediaExtractor mVideoExtractor;
    public MediaExtractor mAudioExtractor;
    public MediaFormat mVideoInputFormat;
    public MediaFormat mAudioInputFormat;
    public long mTrimVideoStartUs;
    public long mTrimVideoEndUs;
    public long mTrimAudioEndUs;
    public long mOriginTrimEndUs;
    public Object mSlowMotionInfo;
    public final SpeedConverter mSpeedConverter = new SpeedConverter();
    public boolean mHasAudio;

    // Codec-callback pipeline state (read and written by CodecCallback).
    public final boolean[] kindDone = new boolean[CodecKind.values().length];
    public MediaCodec videoDecoder;
    public MediaCodec audioDecoder;
    public MediaExtractor extractor;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public String muxerReady;
    public MediaFormat outputFormat;
    public MediaFormat audioFormat;
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;
    public boolean hasAudio;
    public volatile boolean hasError;
    public volatile boolean stopRequested;
    public boolean encoderEos;
    public boolean sampleEmpty;
    public boolean stripsLengthPrefix;
    public long lastSampleTimeUs;
    public long maxTimeUs = Long.MAX_VALUE;
    public int recordingMode;
    public int ndeRecordingMode = -1;
    public int orientationHint;
    public String videoInfo;
    public RecorderOptions options = new RecorderOptions();
    public SyncResultList frameConsumer;

    // The watermark drawn over every frame, at its top-left point.
    public Bitmap overlayBitmap;
    public Point overlayPoint;

    /** Half-speed recordings: 120 fps slow motion (mode 21) plays back at half speed. */
    public static boolean isHalfSpeedMode(int recordingMode, int captureFps) {
        return recordingMode == 21 && captureFps == 120;
    }

    /** The decoder may take more input while nothing failed or asked to stop. */
    public static boolean canDecode(SlowMoTranscoder transcoder) {
        return !transcoder.hasError && !transcoder.stopRequested;
    }

    public boolean canEncode() {
        return !this.hasError && !this.stopRequested;
    }

    /** True for 10-bit HEVC input (HEVC Main10 profile). */
    public boolean isTenBit() {
        MediaFormat format = this.mVideoInputFormat;
        if (format == null || !"video/hevc".equals(format.getString(MediaFormat.KEY_MIME)) || !format.containsKey(MediaFormat.KEY_PROFILE)) {
            return false;
        }
        int profile = format.getInteger(MediaFormat.KEY_PROFILE);
        return profile == android.media.MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10 || profile == android.media.MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10;
    }

    public boolean isSuperSlowMotion() {
        return this.mCaptureFps >= SUPER_SLOW_MOTION_FPS;
    }

    /**
     * Whether the output gets the vendor recording metadata (author, recording mode). That needs the
     * vendor media framework, which this platform lacks.
     */
    public boolean canApplyMeta(String inputPath, boolean force) {
        return false;
    }

    public boolean needsMetaData(String inputPath, boolean force) {
        return canApplyMeta(inputPath, force);
    }

    /** Checks a sample's leading bytes: samples of a section to be dropped are emptied. */
    public void handleHeader(byte[] header, long sampleTimeUs) {
        this.sampleEmpty = shouldSkipFrame(header, sampleTimeUs);
    }

    /** No frame is dropped by default. */
    public boolean shouldSkipFrame(byte[] header, long sampleTimeUs) {
        return false;
    }

    /** The slow-motion section of the recording; the speed mapping follows it. */
    public void setSlowMotionInfo(Object slowMotionInfo) {
        this.mSlowMotionInfo = slowMotionInfo;
        this.mSpeedConverter.setRates(this.mRecorderOptions.captureFps, this.mRecorderOptions.playbackRate);
    }

    /** Opens the audio side of the source and reads both input formats. */
    public void prepareSlowMotion() throws IOException {
        if (this.mVideoExtractor == null) {
            this.mVideoExtractor = ExtractorUtils.createExtractor(this.mInputFilePath);
        }
        int videoTrack = ExtractorUtils.getVideoTrackIndex(this.mVideoExtractor);
        if (videoTrack < 0) {
            throw new IOException("Absent valid video track");
        }
        this.mVideoInputFormat = this.mVideoExtractor.getTrackFormat(videoTrack);
        this.mAudioExtractor = ExtractorUtils.createExtractor(this.mInputFilePath);
        int audioTrack = ExtractorUtils.getAudioTrackIndex(this.mAudioExtractor);
        this.mHasAudio = audioTrack >= 0;
        this.mAudioInputFormat = this.mHasAudio ? this.mAudioExtractor.getTrackFormat(audioTrack) : new MediaFormat();
    }

    /** Progress of the written output, reported as percent of the trimmed duration. */
    public void updateTimestamp(long presentationTimeUs, boolean audio) {
        long duration = this.mTrimVideoEndUs - this.mTrimVideoStartUs;
        if (duration <= 0) {
            return;
        }
        int percent = (int) Math.max(0L, Math.min(100L, (presentationTimeUs - this.mTrimVideoStartUs) * 100L / duration));
        if (this.settings != null) {
            // The caller's encode callback hands the percent on to the task's status listener.
            this.settings.onProgress(percent);
        } else if (this.statusReporter != null && this.statusReporter.target instanceof TaskListener) {
            ((TaskListener) this.statusReporter.target).onProgress(percent, this.mInputFilePath != null ? this.mInputFilePath : "");
        }
    }

    /**
     * Maps source times to output times for the slow-motion section: inside it, time stretches by
     * capture rate / playback rate; with no section (or equal rates) times stay as they are.
     */
    public static final class SpeedConverter {
        private float stretch = 1.0f;

        public void setRates(int captureFps, int playbackFps) {
            this.stretch = captureFps > 0 && playbackFps > 0 ? (float) captureFps / playbackFps : 1.0f;
        }

        public long mapTimeUs(long timeUs) {
            return (long) (timeUs * this.stretch);
        }

        public long mapEndTimeUs(long timeUs) {
            return mapTimeUs(timeUs);
        }
    }
}
