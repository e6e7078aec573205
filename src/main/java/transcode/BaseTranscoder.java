/*
 * Opens an MPEG-4 MediaMuxer on mOutputFilePath, then takes one of three routes. For slow-motion
 * input it checks and prepares the file, hands all audio to rewriteAudioSample, and then copies
 * the video samples from the extractor straight into the muxer without a codec. Otherwise
 * prepareConvert runs and either encodeSmEncode or encodeConvert does the work. The slow-motion
 * route casts this object to SlowMoTranscoder and SmRewriteTranscoder, so it needs an instance of
 * both. State is kept in public fields shared with subclasses, and mStop and mPause are volatile
 * so another thread can set them while the loops run.
 */
package transcode;

import com.samsung.android.gallery.assistant.libtranscode.util.ExtractorUtils;
import com.samsung.android.gallery.assistant.libtranscode.util.LogUtil;
import app.dispatch.MultiTargetListener;
import app.multitype.MultiTypeHolder;
import recorder.RecorderOptions;
import app.media.task.TaskListener;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class BaseTranscoder {
    public boolean mAudioEncFinished;
    public int mEncMode;
    /**
     * Cleared at the start of slow-motion preparation and set again only when both the video and
     * audio MIME checks pass; false there aborts with an IOException.
     */
    public boolean mRewritable;
    public boolean mError;
    public int mEncStep;
    public boolean mReconfigure;
    public int mInputVideoFrameRate;
    /**
     * This class only reads the state: isRunning accepts 1 or 2 and isEncoding only 2.
     */
    public int mState;
    public boolean mReady;
    /**
     * Selects the slow-motion route in startEncoding, where this object is then cast to the
     * slow-motion subclasses.
     */
    public boolean mSlowMotion;
    /**
     * Chooses encodeSmEncode over encodeConvert when mSlowMotion is false.
     */
    public boolean mSMEncode;
    public int mEncCount;
    public int mDstVideoWidth;
    public int mDstVideoHeight;
    public String mOutputFilePath;
    public String mDstVideoMime;
    /**
     * On the slow-motion route, -1 means no bitrate was given and the recorder options supply it.
     */
    public int mOutputVideoBitrate;
    /**
     * Replaced by the input track's frame rate whenever that rate is known and positive.
     */
    public int mOutputVideoFrameRate;
    public int mBitrateRatio;
    public String mDstAudioMime;
    public int mRecoveryCount;
    public int mFrameCount;
    public int mRewriteQuality;
    public MediaCodec mEncoderVideo;
    public MediaCodec mEncoderAudio;
    public MediaCodec mDecoderVideo;
    public MediaCodec mDecoderAudio;
    /**
     * A new muxer is made on each startEncoding call. The track indexes start at -1 and
     * mMuxerStarted at false until the tracks are added and start() is called.
     */
    public MediaMuxer mMuxer;
    public boolean mMuxerStarted;
    public int mVideoTrackIndex;
    public int mAudioTrackIndex;
    public MultiTargetListener mBackendListener;
    /**
     * When non-null, its target gets onStart at the beginning of startEncoding.
     */
    public MultiTypeHolder mReporter;
    /**
     * Volatile so a stop set from another thread is seen by the audio and video loops, which check
     * mStop before each pass.
     */
    public volatile boolean mStop;
    public volatile boolean mPause;
    public boolean mRewriting;
    public float mSpeed;
    public long mDuration;

    /**
     * Both state 1 and state 2 count as running; only state 2 counts as encoding.
     */
    public final boolean isRunning() {
        int i = mState;
        return i == 1 || i == 2;
    }

    public final boolean isEncoding() {
        return mState == 2;
    }

    public final boolean isReady() {
        return mReady;
    }

    /**
     * Runs on the non-slow-motion route, just before encodeSmEncode or encodeConvert.
     */
    public abstract void prepareConvert();

    /**
     * Throws IOException when the muxer can't be created, or when slow-motion input has no path,
     * unsupported MIME types or no video track. A stop by the user skips the rewrite but still
     * returns normally.
     */
    public final void startEncoding() throws IOException {
        // Output format 0 is MediaMuxer's MPEG-4 container.
        this.mMuxer = new MediaMuxer(this.mOutputFilePath, 0);
        this.mMuxerStarted = false;
        // -1 marks a track not yet added. The audio index stays -1 when the output gets no audio
        // track.
        this.mVideoTrackIndex = -1;
        this.mAudioTrackIndex = -1;
        this.mEncCount = 0;
        LogUtil.debug("TranscodeLib", "starting to encode");
        // The listener is told onStart before any preparation, so it hears it even when
        // preparation throws later.
        MultiTypeHolder reporter = this.mReporter;
        if (reporter != null) {
            ((TaskListener) reporter.target).onStart("");
        }
        if (this.mSlowMotion) {
            LogUtil.debug("TranscodeLib", "starting encoder preparation  - SlowMo");
            // This cast fails with ClassCastException unless the object really is a
            // SlowMoTranscoder.
            SlowMoTranscoder slowMoTranscoder = (SlowMoTranscoder) this;
            slowMoTranscoder.mConvert = true;
            slowMoTranscoder.mRewritable = false;
            if (slowMoTranscoder.mInputFilePath == null) {
                throw new IOException("mInputFilePath is NULL");
            }
            // -1 means no bitrate was given, so the recorder options supply it.
            if (slowMoTranscoder.mOutputVideoBitrate == -1) {
                slowMoTranscoder.mOutputVideoBitrate = slowMoTranscoder.mRecorderOptions.bitrate;
            }
            RecorderOptions options = slowMoTranscoder.mRecorderOptions;
            slowMoTranscoder.mPlaybackRate = options.playbackRate;
            slowMoTranscoder.setSlowMotionInfo(options.slowMotionInfo);
            RecorderOptions updatedOptions = slowMoTranscoder.mRecorderOptions;
            slowMoTranscoder.mInputVideoAuth = updatedOptions.auth;
            slowMoTranscoder.mRecordingMode = updatedOptions.recordingMode;
            slowMoTranscoder.mCaptureFps = updatedOptions.captureFps;
            Log.i("TranscodeLib", "input video auth : " + slowMoTranscoder.mInputVideoAuth + ", recordingMode :" + slowMoTranscoder.mRecordingMode);
            // The rewrite loop later seeks and reads samples from this same stored extractor.
            slowMoTranscoder.mVideoExtractor = ExtractorUtils.createExtractor(slowMoTranscoder.mInputFilePath);
            int inputVideoTrack = ExtractorUtils.getVideoTrackIndex(slowMoTranscoder.mVideoExtractor);
            MediaFormat inputFormat = slowMoTranscoder.mVideoExtractor.getTrackFormat(inputVideoTrack);
            Log.i("TranscodeLib", "input video format: " + inputFormat);
            // A trim end of 0 means no trim was set. The whole track duration then becomes the end
            // and the start becomes 0. The original end comes from the recorder options in
            // microseconds (endMs 4500 gives 4,500,000); super slow motion maps its original end
            // through the speed converter instead.
            if (slowMoTranscoder.mTrimVideoEndUs == 0L) {
                slowMoTranscoder.mOriginTrimEndUs = slowMoTranscoder.mTrimVideoEndUs = inputFormat.getLong("durationUs");
                if (slowMoTranscoder.mSlowMotion) {
                    if (slowMoTranscoder.isSuperSlowMotion()) {
                        slowMoTranscoder.mOriginTrimEndUs = slowMoTranscoder.mSpeedConverter.mapEndTimeUs(slowMoTranscoder.mRecorderOptions.originalEndMs * 1000L);
                    } else {
                        slowMoTranscoder.mOriginTrimEndUs = slowMoTranscoder.mRecorderOptions.endMs * 1000L;
                    }
                }
                slowMoTranscoder.mTrimVideoStartUs = 0L;
                LogUtil.debug("TranscodeLib", "mTrimVideoEndUs was 0 but updated  mTrimVideoEndUs : " + slowMoTranscoder.mTrimVideoEndUs + ", mOriginTrimEndUs : " + slowMoTranscoder.mOriginTrimEndUs);
            }
            // getInteger throws when the frame-rate key is absent. The field is zeroed first so it
            // stays 0 in that case, and mOutputVideoFrameRate then keeps its value.
            slowMoTranscoder.mInputVideoFrameRate = 0;
            try {
                slowMoTranscoder.mInputVideoFrameRate = inputFormat.getInteger("frame-rate");
            } catch (Exception e) {
                // the frame rate is optional in the track format
            }
            int inputFrameRate = slowMoTranscoder.mInputVideoFrameRate;
            if (inputFrameRate > 0) {
                slowMoTranscoder.mOutputVideoFrameRate = inputFrameRate;
            }
            LogUtil.debug("TranscodeLib", "mOutputVideoFrameRate: " + slowMoTranscoder.mOutputVideoFrameRate);
            // The MIME checks use the stored input formats, not the extractor format read above. A
            // null video MIME counts as unsupported.
            MediaFormat audioInputFormat = slowMoTranscoder.mAudioInputFormat;
            MediaFormat videoInputFormat = slowMoTranscoder.mVideoInputFormat;
            String audioMime = audioInputFormat.getString("mime");
            String videoMime = videoInputFormat.getString("mime");
            boolean videoSupported;
            // Matching is by substring, so any MIME that contains one of these names passes.
            if (videoMime != null && (videoMime.contains("video/avc") || videoMime.contains("video/apv")
                    || videoMime.contains("video/mp4v-es") || videoMime.contains("video/3gpp")
                    || videoMime.contains("video/hevc"))) {
                videoSupported = true;
            } else {
                LogUtil.debug("TranscodeLib", "Unsupported mime type: video");
                videoSupported = false;
            }
            boolean audioSupported;
            if (audioMime != null && (audioMime.contains("audio/mp4a-latm") || audioMime.contains("audio/3gpp")
                    || audioMime.contains("audio/amr-wb"))) {
                audioSupported = true;
            } else {
                LogUtil.debug("TranscodeLib", "Unsuppported mime type: audio");
                audioSupported = false;
            }
            // MPEG-4 part 2 streams with a large codec config can't be rewritten
            if (videoMime != null && videoMime.contains("video/mp4v-es") && videoInputFormat.containsKey("csd-0")) {
                ByteBuffer csd = videoInputFormat.getByteBuffer("csd-0");
                LogUtil.debug("TranscodeLib", "mime : " + videoMime + ", csd.capacity(): " + csd.capacity() + ", csd.limit()" + csd.limit());
                // Video is rejected when its codec config holds more than 105 bytes; the buffer's
                // limit, not its capacity, is compared.
                if (csd.limit() > 105) {
                    videoSupported = false;
                }
            }
            // A missing audio MIME means there is no audio track, which must not block rewriting,
            // so audio counts as supported.
            if (audioMime == null) {
                LogUtil.debug("TranscodeLib", "audio track is null - skip audio");
                audioSupported = true;
            }
            slowMoTranscoder.mRewritable = videoSupported && audioSupported;
            Log.i("TranscodeLib", "askRewritable: " + slowMoTranscoder.mRewritable);
            // Throwing here stops before prepareSlowMotion, and the muxer created above is never
            // started.
            if (!slowMoTranscoder.mRewritable) {
                throw new IOException("Unable to handle input file");
            }
            slowMoTranscoder.prepareSlowMotion();
        } else {
            Log.e("TranscodeLib", "starting encoder preparation  mSMEncode  : " + this.mSMEncode + " mConvert : false");
            prepareConvert();
        }
        LogUtil.debug("TranscodeLib", "encoder preparation done.");
        this.mRewriting = false;
        if (this.mSlowMotion) {
            // A second cast: the slow-motion object must also be an SmRewriteTranscoder.
            SmRewriteTranscoder smRewriteTranscoder = (SmRewriteTranscoder) this;
            // A stop requested during preparation skips the whole rewrite, but the method still
            // ends normally.
            if (smRewriteTranscoder.mStop) {
                LogUtil.debug("TranscodeLib", "Not starting encoding because it is stopped by user.");
            } else {
                Log.i("TranscodeLib", "startSMRewriting");
                smRewriteTranscoder.initRewrite();
                smRewriteTranscoder.mSkipFrame = false;
                // Captured before the trim fields change below. A value of -1 turns off the
                // trim-end check in the video loop.
                long originTrimEndUs = smRewriteTranscoder.mOriginTrimEndUs;
                long trimStartUs = smRewriteTranscoder.mTrimVideoStartUs;
                // Seek mode 0 is MediaExtractor's previous-sync-frame mode, so the real start can
                // land before the requested time. The start field is then replaced with the time
                // actually reached.
                if (trimStartUs != 0L) {
                    smRewriteTranscoder.mVideoExtractor.seekTo(trimStartUs, 0);
                    smRewriteTranscoder.mTrimVideoStartUs = smRewriteTranscoder.mVideoExtractor.getSampleTime();
                }
                // When frame skipping is on and the seek moved the start, the end is pulled back
                // by the same shift measured in mapped time. Example: with an identity mapping, a
                // requested start of 2,000,000 and a reached start of 1,500,000 give a shift of
                // 500,000. An original end of 6,000,000 then becomes endMs 5500 before the
                // mode-specific conversion.
                if (smRewriteTranscoder.mCheckFrameSkip && smRewriteTranscoder.mTrimVideoStartUs != trimStartUs && smRewriteTranscoder.mTrimVideoEndUs > 0) {
                    LogUtil.debug("TranscodeLib", "checkTrimAudfioStartPos prev : " + trimStartUs + " ~ " + smRewriteTranscoder.mTrimVideoEndUs);
                    long shiftUs = smRewriteTranscoder.mSpeedConverter.mapTimeUs(trimStartUs) - smRewriteTranscoder.mSpeedConverter.mapTimeUs(smRewriteTranscoder.mTrimVideoStartUs);
                    long endMs = (smRewriteTranscoder.mOriginTrimEndUs - shiftUs) / 1000;
                    int mode = smRewriteTranscoder.mRecordingMode;
                    // These recording modes (mode 21 only when capture fps isn't 120) convert
                    // through convertAudioTime. High frame rate uses its own conversion, and
                    // half-speed modes halve the converted value. Any other mode leaves both ends
                    // as they were.
                    if (mode == 1 || mode == 2 || mode == 12 || (mode == 21 && smRewriteTranscoder.mCaptureFps != 120) || mode == 19) {
                        smRewriteTranscoder.mTrimVideoEndUs = smRewriteTranscoder.mTrimAudioEndUs = smRewriteTranscoder.convertAudioTime(endMs * 1000);
                    } else if (smRewriteTranscoder.isHighFrameRate()) {
                        long endUs = smRewriteTranscoder.convertAudioTimeHighFps(endMs * 1000);
                        smRewriteTranscoder.mTrimAudioEndUs = endUs;
                        smRewriteTranscoder.mTrimVideoEndUs = endUs;
                    } else if (SlowMoTranscoder.isHalfSpeedMode(smRewriteTranscoder.mRecordingMode, smRewriteTranscoder.mCaptureFps)) {
                        long endUs = smRewriteTranscoder.convertAudioTime(endMs * 1000) / 2;
                        smRewriteTranscoder.mTrimAudioEndUs = endUs;
                        smRewriteTranscoder.mTrimVideoEndUs = endUs;
                    }
                    LogUtil.debug("TranscodeLib", "checkTrimAudfioStartPos after : " + smRewriteTranscoder.mTrimVideoStartUs + " ~ " + smRewriteTranscoder.mTrimVideoEndUs);
                } else {
                    LogUtil.debug("TranscodeLib", "Video  section: Current position: " + smRewriteTranscoder.mTrimVideoStartUs);
                }
                LogUtil.debug("TranscodeLib", "Rewriting starts");
                // For super slow motion the audio volume is zeroed before any audio sample is
                // rewritten.
                if (smRewriteTranscoder.isSuperSlowMotion()) {
                    smRewriteTranscoder.mAudioVolume = 0.0f;
                }
                int videoTrack = ExtractorUtils.getVideoTrackIndex(smRewriteTranscoder.mVideoExtractor);
                // -1 means no audio track; the audio extractor is queried only when mHasAudio is
                // set.
                int audioTrack = smRewriteTranscoder.mHasAudio ? ExtractorUtils.getAudioTrackIndex(smRewriteTranscoder.mAudioExtractor) : -1;
                smRewriteTranscoder.mPrevVideoTimeUs = 0;
                smRewriteTranscoder.mPrevAudioTimeUs = 0;
                // With no video track the rewrite aborts, leaving the muxer with no tracks and
                // never started.
                if (videoTrack == -1) {
                    throw new IOException("Absent valid video track");
                }
                MediaFormat trackFormat = smRewriteTranscoder.mVideoExtractor.getTrackFormat(videoTrack);
                MediaFormat audioTrackFormat = audioTrack != -1 ? smRewriteTranscoder.mAudioExtractor.getTrackFormat(audioTrack) : null;
                // MediaMuxer rejects addTrack after start(), so tracks are added only before the
                // start. Since the flag was reset at the top of startEncoding, this runs on every
                // call.
                if (!smRewriteTranscoder.mMuxerStarted) {
                    if (trackFormat != null) {
                        // The metadata keys are added only when needsMetaData approves the input
                        // path. The recording-mode key is skipped when mNdeRecordingMode is -1.
                        if (smRewriteTranscoder.needsMetaData(smRewriteTranscoder.mInputFilePath, false)) {
                            trackFormat.setInteger("param-meta-author", 8);
                            trackFormat.setInteger("param-meta-transcoding", 1);
                            int ndeRecordingMode = smRewriteTranscoder.mNdeRecordingMode;
                            if (ndeRecordingMode != -1) {
                                trackFormat.setInteger("param-meta-recording-mode", ndeRecordingMode);
                                LogUtil.debug("TranscodeLib", "set recording mode for NDE : " + ndeRecordingMode);
                            }
                        }
                        if (!TextUtils.isEmpty(smRewriteTranscoder.mRecorderOptions.brandModelName)) {
                            trackFormat.setString("param-meta-brand-model-name", smRewriteTranscoder.mRecorderOptions.brandModelName);
                        }
                        // HEVC to HEVC keeps the input level. Every other case picks a fixed level
                        // by output width (1280 or anything else) and patches the matching byte in
                        // the codec config.
                        if ("video/hevc".equals(smRewriteTranscoder.mVideoInputFormat.getString("mime")) && "video/hevc".equals(smRewriteTranscoder.mDstVideoMime)) {
                            trackFormat.setInteger("level", smRewriteTranscoder.mVideoInputFormat.getInteger("level"));
                        } else {
                            trackFormat.setInteger("level", smRewriteTranscoder.mDstVideoWidth == 1280 ? 512 : 4096);
                            if (trackFormat.containsKey("csd-0")) {
                                // Reading the config moves the original buffer's position. So the
                                // bytes are copied, one byte is changed, and a fresh buffer,
                                // flipped back to position 0, replaces the original.
                                ByteBuffer byteBuffer = trackFormat.getByteBuffer("csd-0");
                                if (byteBuffer != null) {
                                    int remaining = byteBuffer.remaining();
                                    byte[] csdBytes = new byte[remaining];
                                    byteBuffer.get(csdBytes, 0, remaining);
                                    // patch the level byte in the codec config
                                    if (smRewriteTranscoder.mDstVideoWidth == 1280) {
                                        csdBytes[7] = 31;
                                    } else {
                                        csdBytes[7] = 41;
                                    }
                                    ByteBuffer allocate = ByteBuffer.allocate(remaining);
                                    allocate.put(csdBytes, 0, remaining);
                                    allocate.flip();
                                    trackFormat.setByteBuffer("csd-0", allocate);
                                }
                            }
                        }
                    }
                    LogUtil.debug("TranscodeLib", "video format " + trackFormat);
                    smRewriteTranscoder.mVideoTrackIndex = smRewriteTranscoder.mMuxer.addTrack(trackFormat);
                    // An absent or audio/unknown audio format gets no muxer track. audioTrack is
                    // then set to -1, so the code below treats the input as having no audio.
                    if (audioTrackFormat == null || "audio/unknown".equals(audioTrackFormat.getString("mime"))) {
                        audioTrack = -1;
                    } else {
                        // For super slow motion the first two bytes of the audio codec config are
                        // overwritten, using the same copy-and-flip steps as the video config.
                        if (smRewriteTranscoder.isSuperSlowMotion() && audioTrackFormat.containsKey("csd-0")) {
                            ByteBuffer audioCsd = audioTrackFormat.getByteBuffer("csd-0");
                            int audioCsdSize = audioCsd.remaining();
                            byte[] audioCsdBytes = new byte[audioCsdSize];
                            audioCsd.get(audioCsdBytes, 0, audioCsdSize);
                            // rewrite the audio specific config header
                            audioCsdBytes[0] = 17;
                            audioCsdBytes[1] = -112;
                            ByteBuffer audioAllocate = ByteBuffer.allocate(audioCsdSize);
                            audioAllocate.put(audioCsdBytes, 0, audioCsdSize);
                            audioAllocate.flip();
                            audioTrackFormat.setByteBuffer("csd-0", audioAllocate);
                        }
                        LogUtil.debug("TranscodeLib", "audio format " + audioTrackFormat);
                        smRewriteTranscoder.mAudioTrackIndex = smRewriteTranscoder.mMuxer.addTrack(audioTrackFormat);
                    }
                    // The orientation must be set before start(), because MediaMuxer rejects it
                    // afterwards.
                    smRewriteTranscoder.mMuxer.setOrientationHint(smRewriteTranscoder.mRotation);
                    smRewriteTranscoder.mMuxer.start();
                    smRewriteTranscoder.mMuxerStarted = true;
                }
                // With no audio, every audio flag is set to done or absent and the audio loop is
                // skipped.
                boolean noAudio = audioTrack == -1;
                if (noAudio) {
                    smRewriteTranscoder.mAudioRewriteDone = true;
                    smRewriteTranscoder.mAudioEos = true;
                    smRewriteTranscoder.mHasAudio = false;
                }
                if (!noAudio) {
                    // All audio is rewritten before any video sample is read. The loop ends when
                    // rewriteAudioSample sets mAudioRewriteDone or when a stop is requested.
                    while (!smRewriteTranscoder.mStop && !smRewriteTranscoder.mAudioRewriteDone) {
                        smRewriteTranscoder.rewriteAudioSample();
                    }
                }
                // The sample buffer holds width × height × 1.2 bytes, so 1920 × 1080 gives
                // 2,488,320. A non-video MIME would give a buffer of size zero.
                int maxInputSize = trackFormat.getString("mime").startsWith("video/") ? (int) (((float) trackFormat.getInteger("width")) * 1.2f * ((float) trackFormat.getInteger("height"))) : 0;
                ByteBuffer sampleBuffer = ByteBuffer.allocate(maxInputSize);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                bufferInfo.size = smRewriteTranscoder.mVideoExtractor.readSampleData(sampleBuffer, 0);
                // HEVC samples are written whole; only other codecs go through the start-code scan
                // below.
                boolean isHevc = "video/hevc".equals(trackFormat.getString("mime"));
                boolean sawEos = false;
                long prevTimeUs = 0;
                // Each pass reads the current sample, writes it unless it is skipped or past the
                // trim end, then advances. End of stream or the trim end stops the loop, and mStop
                // is checked between samples.
                while (!smRewriteTranscoder.mStop && !sawEos) {
                    bufferInfo.offset = 0;
                    int readSampleData = smRewriteTranscoder.mVideoExtractor.readSampleData(sampleBuffer, 0);
                    bufferInfo.size = readSampleData;
                    // A negative size from readSampleData means no samples remain.
                    if (readSampleData < 0) {
                        LogUtil.debug("TranscodeLib", "saw input EOS: Video");
                        bufferInfo.size = 0;
                        sawEos = true;
                    } else {
                        long sampleTime = smRewriteTranscoder.mVideoExtractor.getSampleTime();
                        smRewriteTranscoder.mModifiedVideoTime = sampleTime;
                        LogUtil.debug("TranscodeLib", "mModifiedVideotime = presentationTime = " + smRewriteTranscoder.mModifiedVideoTime);
                        // Bytes 4 to 7 of the sample go to shouldSkipFrame as a header. The
                        // position is then reset so the full sample is copied below.
                        if (smRewriteTranscoder.mCheckFrameSkip) {
                            byte[] header = new byte[4];
                            sampleBuffer.position(4);
                            sampleBuffer.get(header, 0, 4);
                            sampleBuffer.position(0);
                            smRewriteTranscoder.mSkipFrame = smRewriteTranscoder.shouldSkipFrame(header, sampleTime);
                        }
                        long presentationTime = smRewriteTranscoder.mVideoExtractor.getSampleTime();
                        bufferInfo.presentationTimeUs = presentationTime;
                        // The spacing since the last kept frame estimates where the next frame
                        // would land; it is 0 for the first frame.
                        long deltaUs = prevTimeUs != 0 ? smRewriteTranscoder.mModifiedVideoTime - prevTimeUs : 0;
                        // A frame is kept only if its time plus that spacing stays within the trim
                        // end, unless the original end is -1. Example: previous 1,000,000, current
                        // 1,033,333 and spacing 33,333 give 1,066,666. Against an end of 1,050,000
                        // that ends the loop before this frame is written.
                        if (originTrimEndUs == -1 || presentationTime + deltaUs <= smRewriteTranscoder.mTrimVideoEndUs) {
                            bufferInfo.presentationTimeUs = smRewriteTranscoder.mModifiedVideoTime;
                            bufferInfo.flags = smRewriteTranscoder.mVideoExtractor.getSampleFlags();
                            // Skipped frames still update the previous time and are advanced past;
                            // they just aren't written or reported.
                            prevTimeUs = smRewriteTranscoder.mModifiedVideoTime;
                            if (!smRewriteTranscoder.mSkipFrame) {
                                int remaining = sampleBuffer.remaining();
                                byte[] sample = new byte[remaining];
                                sampleBuffer.get(sample, 0, remaining);
                                LogUtil.debug("TranscodeLib", "writeSampleData time:" + bufferInfo.presentationTimeUs + " length=" + remaining);
                                int offset = 0;
                                if (!isHevc) {
                                    // move the offset to the last NAL start code after the first four bytes
                                    while (true) {
                                        int found = -1;
                                        // The scan starts four bytes past the current offset and
                                        // only accepts a code with at least one byte after it.
                                        // Example: a 100-byte sample with codes at 0, 20 and 50
                                        // moves the offset to 20 and then 50, so the last 50 bytes
                                        // are written.
                                        for (int pos = offset + 4; pos <= remaining - 4; pos++) {
                                            if (remaining - pos > 4) {
                                                boolean match = true;
                                                for (int k = 0; k < 4; k++) {
                                                    if (sample[pos + k] != SmRewriteTranscoder.NAL_START_CODE[k]) {
                                                        match = false;
                                                        break;
                                                    }
                                                }
                                                if (match) {
                                                    found = pos;
                                                    break;
                                                }
                                            }
                                        }
                                        LogUtil.debug("TranscodeLib", "findNalStartCode. i: " + found + ", index: " + offset);
                                        if (found == -1) {
                                            break;
                                        }
                                        offset = found;
                                    }
                                }
                                // Copying the sample moved the position to its end, so it is set
                                // back to the offset. The muxer takes the offset and size from
                                // bufferInfo.
                                sampleBuffer.position(offset);
                                bufferInfo.offset = offset;
                                bufferInfo.size = remaining - offset;
                                // A failed write is logged, and the loop carries on with the next
                                // sample.
                                try {
                                    smRewriteTranscoder.mMuxer.writeSampleData(smRewriteTranscoder.mVideoTrackIndex, sampleBuffer, bufferInfo);
                                } catch (IllegalStateException | IllegalArgumentException e) {
                                    Log.e("TranscodeLib", "fail to writeSampleData " + e);
                                }
                                // Only when there is no audio does the video time become
                                // mLastVideoTimeUs.
                                if (audioTrack == -1) {
                                    smRewriteTranscoder.mLastVideoTimeUs = bufferInfo.presentationTimeUs;
                                }
                                // Progress is reported with the time of each frame that was
                                // written.
                                smRewriteTranscoder.updateProgress(bufferInfo.presentationTimeUs, false);
                            }
                            smRewriteTranscoder.mVideoExtractor.advance();
                        } else {
                            LogUtil.debug("TranscodeLib", "sawEOS: true: V");
                            sawEos = true;
                        }
                    }
                }
                // The finish is logged only when the loop wasn't ended by a stop.
                if (!smRewriteTranscoder.mStop) {
                    LogUtil.debug("TranscodeLib", "Rewriting finished");
                }
            }
        } else if (this.mSMEncode) {
            encodeSmEncode();
        } else {
            encodeConvert();
        }
        // Reached after every route that didn't throw, including a stopped one.
        Log.e("TranscodeLib", "encoding finished.");
    }

    public abstract void encodeConvert();

    public abstract void encodeSmEncode();

    /** Output video bit rate asked for by the caller (bits per second; 0 = keep the default). */
    public int sourceIndex;

    /** Output frame rate asked for by the caller (0 = keep the input's). */
    public int qualityLevel;

    /** Reports start, progress, errors and completion (its target is the task's TaskListener). */
    public MultiTypeHolder statusReporter;

    /** The caller's encode callback (progress of the whole job). */
    public MultiTargetListener settings;

    /** Output video and audio MIME types. */
    public String videoMime = "video/avc";
    public String label = "audio/mp4a-latm";

    /** Output width and height (the height field keeps its historical name). */
    public int width;
    public int frameCount;

    /** Size limit of the output in KB (-1 = none), and whether that limit is an MMS-size one. */
    public long durationUs = -1L;
    public boolean errored;

    /** The watermark drawn over every frame and its offset. */
    public android.graphics.Bitmap watermarkBitmap;
    public android.graphics.Point watermarkOffset;
}
