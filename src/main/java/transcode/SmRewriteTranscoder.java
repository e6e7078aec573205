/*
 * Copies a video's audio samples straight from an extractor into the muxer, keeping only those
 * inside the trim window and shifting their times so the window starts at zero. The three
 * re-encode entry points do not convert: prepareConvert throws, and encodeConvert and
 * encodeSmEncode mark the job errored and tell the listener. The fields hold the rewrite progress
 * and the job set-up, next to the superclass's codec, extractor and muxer fields. initRewrite must
 * run before rewriteAudioSample so the audio extractor exists; release stops and frees whatever is
 * open.
 */
package transcode;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import com.samsung.android.gallery.assistant.libtranscode.util.AudioSolution;
import com.samsung.android.gallery.assistant.libtranscode.util.ExtractorUtils;
import com.samsung.android.gallery.assistant.libtranscode.util.SefParser;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.media.task.TaskListener;

import transcode.info.VideoInputInfo;
import transcode.render.FrameRenderer;

/**
 * The video transcoder of the watermark and resize jobs. A slow-motion recording whose section can
 * be kept is rewritten sample by sample (BaseTranscoder.startEncoding); any other video needs a
 * decode / draw / encode pass at the target size. That pass (prepareConvert / encodeConvert /
 * encodeSmEncode) needs the device's video codecs and GL renderer; where they are missing it
 * reports an error instead of writing a file.
 */
public class SmRewriteTranscoder extends SlowMoTranscoder {
    /** H.264 Annex B start code. */
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    // Rewrite state.
    public boolean mSkipFrame;
    public boolean mCheckFrameSkip;
    public float mAudioVolume = 1.0f;
    public long mPrevVideoTimeUs;
    public long mPrevAudioTimeUs;
    public boolean mAudioRewriteDone;
    /**
     * Set together with mAudioRewriteDone once the extractor runs out or passes the trim end.
     */
    public boolean mAudioEos;
    public long mModifiedVideoTime;
    public long mLastVideoTimeUs;
    public int mNdeRecordingMode = -1;
    public MediaFormat mOutputVideoFormat = new MediaFormat();
    public int mRotation;
    /**
     * Allocated on the first audio sample and reused for every later one.
     */
    private ByteBuffer audioBuffer;
    /**
     * Reused for each written sample; every field is overwritten before each write.
     */
    private final MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();

    // Job set-up (MultiTypeHolder.prepareTranscode / transcode / stop).
    public VideoInputInfo inputInfo;
    public MediaFormat videoFormat;
    public String inputPath;
    public String outputPath;
    public int recordingType;
    public int recordingAttribute;
    public int hdrMode;
    public boolean hlg;
    public Object sefInfo;
    public SefParser sefParser;
    public long sefLength;
    public boolean sefVideo;
    public byte[] sefData;
    public boolean slowMotion;
    public boolean smEncode;
    public AudioSolution audioSolution;
    public FrameRenderer renderer;
    public final Object stopLock = new Object();
    /**
     * Volatile so other threads see release clearing it.
     */
    public volatile boolean encoding;
    public float speed = 1.0f;
    public boolean trimmed;
    public int encodeStep;
    public boolean muted;

    /** Keeping the slow-motion section while converting needs the vendor SEF engine. */
    public boolean supportsSlowMotionConvert() {
        return false;
    }

    public boolean supportsSlowMotionEncode() {
        return false;
    }

    public boolean isHighFrameRate() {
        // Strictly above 60, so a 60 fps capture is not high frame rate.
        return this.mCaptureFps > 60;
    }

    /** Output time of an audio sample: audio is not stretched. */
    public long convertAudioTime(long timeUs) {
        return timeUs;
    }

    /**
     * Also passes times through unchanged, like convertAudioTime.
     */
    public long convertAudioTimeHighFps(long timeUs) {
        return timeUs;
    }

    /** Opens the extractors for the rewrite when startEncoding has not yet. */
    public void initRewrite() throws IOException {
        // Each extractor is opened only when startEncoding has not already opened it, so calling
        // this twice reopens nothing.
        if (this.mVideoExtractor == null) {
            this.mVideoExtractor = ExtractorUtils.createExtractor(this.mInputFilePath);
            ExtractorUtils.getVideoTrackIndex(this.mVideoExtractor);
        }
        if (this.mAudioExtractor == null) {
            this.mAudioExtractor = ExtractorUtils.createExtractor(this.mInputFilePath);
            this.mHasAudio = ExtractorUtils.getAudioTrackIndex(this.mAudioExtractor) >= 0;
        }
        // Audio counts as already finished when the input has no audio track, so nothing waits for
        // samples that never come.
        this.mAudioRewriteDone = !this.mHasAudio;
    }

    /** Copies the next audio sample to the muxer; marks the audio done at its end or trim end. */
    public void rewriteAudioSample() {
        if (this.audioBuffer == null) {
            // Uses the track's KEY_MAX_INPUT_SIZE when the format gives one, else 256 KiB, so one
            // sample always fits.
            int size = this.mAudioInputFormat != null && this.mAudioInputFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? this.mAudioInputFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
            this.audioBuffer = ByteBuffer.allocate(size);
        }
        int size = this.mAudioExtractor.readSampleData(this.audioBuffer, 0);
        long timeUs = this.mAudioExtractor.getSampleTime();
        // The audio trim end wins when positive; otherwise the video trim end applies. If neither
        // is positive, audio runs to the end of the track.
        long endUs = this.mTrimAudioEndUs > 0 ? this.mTrimAudioEndUs : this.mTrimVideoEndUs;
        // Example: with endUs 5,000,000, a sample at 5,020,000 ends the audio. A negative size
        // means the extractor has no samples left.
        if (size < 0 || (endUs > 0 && timeUs > endUs)) {
            this.mAudioRewriteDone = true;
            this.mAudioEos = true;
            return;
        }
        if (timeUs >= this.mTrimVideoStartUs) {
            this.audioInfo.offset = 0;
            this.audioInfo.size = size;
            // Example: trim start 3,000,000 and sample time 3,200,000 give an output time of
            // 200,000.
            this.audioInfo.presentationTimeUs = convertAudioTime(timeUs - this.mTrimVideoStartUs);
            this.audioInfo.flags = this.mAudioExtractor.getSampleFlags();
            // A sample whose time would go backwards is dropped, so muxer timestamps never
            // decrease; equal times are still written.
            if (this.audioInfo.presentationTimeUs >= this.mPrevAudioTimeUs) {
                this.mMuxer.writeSampleData(this.mAudioTrackIndex, this.audioBuffer, this.audioInfo);
                this.mPrevAudioTimeUs = this.audioInfo.presentationTimeUs;
            }
        }
        // Runs for skipped and dropped samples too, so each call moves on by one sample.
        this.mAudioExtractor.advance();
    }

    /** Progress of the rewrite. */
    public void updateProgress(long presentationTimeUs, boolean audio) {
        updateTimestamp(presentationTimeUs, audio);
    }

    @Override
    public void prepareConvert() {
        // Throws instead of reporting, so the caller sees the failure at once.
        throw new IllegalStateException("Video re-encoding needs the device video codecs, which are not available");
    }

    @Override
    public void encodeConvert() {
        reportFailure();
    }

    @Override
    public void encodeSmEncode() {
        reportFailure();
    }

    private void reportFailure() {
        Log.e("TranscodeLib", "video re-encoding is not available");
        this.errored = true;
        // Only a TaskListener target is told; the path falls back to an empty string when no input
        // path was set.
        if (this.statusReporter != null && this.statusReporter.target instanceof TaskListener) {
            ((TaskListener) this.statusReporter.target).onError(this.inputPath != null ? this.inputPath : "", com.samsung.android.gallery.assistant.common.handler.TranscodeError.TRANSCODE_ERROR_UNKNOWN);
        }
    }

    /** Stops and frees the codecs, extractors and muxers. */
    public void release() {
        // Cleared first, before any codec is freed.
        this.encoding = false;
        // stop can throw, for example on a codec that was never started; the exception is
        // swallowed so release still runs.
        for (MediaCodec codec : new MediaCodec[]{this.mEncoderVideo, this.mEncoderAudio, this.mDecoderVideo, this.mDecoderAudio, this.videoDecoder, this.audioDecoder}) {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
        }
        this.mEncoderVideo = null;
        this.mEncoderAudio = null;
        this.mDecoderVideo = null;
        this.mDecoderAudio = null;
        this.videoDecoder = null;
        this.audioDecoder = null;
        if (this.mVideoExtractor != null) {
            this.mVideoExtractor.release();
            this.mVideoExtractor = null;
        }
        if (this.mAudioExtractor != null) {
            this.mAudioExtractor.release();
            this.mAudioExtractor = null;
        }
        if (this.extractor != null) {
            this.extractor.release();
            this.extractor = null;
        }
        if (this.mMuxer != null) {
            try {
                // Only a started muxer is stopped. A failed stop is logged and the muxer is still
                // released.
                if (this.mMuxerStarted) {
                    this.mMuxer.stop();
                }
            } catch (Exception e) {
                Log.e("TranscodeLib", "muxer stop failed " + e);
            }
            this.mMuxer.release();
            this.mMuxer = null;
            this.mMuxerStarted = false;
        }
        if (this.muxer != null && this.muxer != this.mMuxer) {
            try {
                if (this.muxerStarted) {
                    this.muxer.stop();
                }
            } catch (Exception e) {
                Log.e("TranscodeLib", "muxer stop failed " + e);
            }
            this.muxer.release();
        }
        // Cleared whether or not it was released above.
        this.muxer = null;
        this.muxerStarted = false;
    }
}
