/*
 * Routes MediaCodec asynchronous callbacks into one SlowMoTranscoder session, and mode picks which
 * side of the pipeline an instance serves. With mode 0 it drains output buffers of the session's
 * videoDecoder codec into the muxer. On that codec's first format change it also adds tracks,
 * applies metadata and starts the muxer. With any other mode it fills the session's audioDecoder
 * input from the extractor and passes each decoded output buffer, as a DecodedFrame, to the
 * session's frameConsumer. Both modes share session flags such as hasError, kindDone, sampleEmpty,
 * encoderEos and muxerStarted, and on error wake threads waiting on the matching codec object.
 */
package transcode;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import com.samsung.android.gallery.assistant.libtranscode.util.LogUtil;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Optional;

import app.media.task.TaskListener;

public final class CodecCallback extends MediaCodec.Callback {
    private static final String TAG = "TranscodeLib";

    /**
     * Selects the path in every callback: 0 for the muxer-writing side, any other value for the
     * extractor-feeding side.
     */
    public final int mode;
    /**
     * Shared transcoding state; each callback reads codecs, extractor and muxer from here rather
     * than from its MediaCodec argument.
     */
    public final SlowMoTranscoder session;

    public CodecCallback(SlowMoTranscoder session, int i) {
        this.mode = i;
        this.session = session;
    }

    private final void onEvent(MediaCodec mediaCodec, int i) {
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        // The session is marked failed and the error reported before notifyAll, so any thread
        // waiting on that codec's monitor already sees hasError set once it wakes.
        switch (this.mode) {
            case 0:
                Log.e(TAG, "video encoder: has error");
                SlowMoTranscoder slowMoTranscoder = this.session;
                slowMoTranscoder.hasError = true;
                ((TaskListener) slowMoTranscoder.statusReporter.listener).onError("", TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                synchronized (slowMoTranscoder.videoDecoder) {
                    slowMoTranscoder.videoDecoder.notifyAll();
                }
                return;
            default:
                Log.e(TAG, "video Decoder has error");
                SlowMoTranscoder slowMoTranscoder2 = this.session;
                slowMoTranscoder2.hasError = true;
                ((TaskListener) slowMoTranscoder2.statusReporter.listener).onError("", TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                // The non-zero mode wakes waiters on audioDecoder instead, the codec that mode
                // feeds.
                synchronized (slowMoTranscoder2.audioDecoder) {
                    slowMoTranscoder2.audioDecoder.notifyAll();
                }
                return;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
        // Mode 0 takes no input here; only the other mode copies extractor samples into
        // audioDecoder.
        switch (this.mode) {
            case 0:
                break;
            default:
                SlowMoTranscoder slowMoTranscoder = this.session;
                // Feeding stops once the VIDEO_DECODER slot of kindDone is set or canDecode
                // refuses; the buffer index is then left unqueued.
                if (slowMoTranscoder.kindDone[CodecKind.VIDEO_DECODER.ordinal()] || !SlowMoTranscoder.canDecode(slowMoTranscoder)) {
                    return;
                }
                ByteBuffer inputBuffer = slowMoTranscoder.audioDecoder.getInputBuffer(index);
                // readSampleData returns the byte count, or a negative value when the extractor
                // has no more samples, which is treated as end of stream below.
                int sampleData = slowMoTranscoder.extractor.readSampleData(inputBuffer, 0);
                long sampleTime = slowMoTranscoder.extractor.getSampleTime();
                // Cleared before handleHeader so a flag left from an earlier sample cannot drop
                // this one; it is read again after the header check.
                slowMoTranscoder.sampleEmpty = false;
                slowMoTranscoder.lastSampleTimeUs = sampleTime;
                // Copies bytes 4 to 7 of the sample into bArr for handleHeader, then rewinds to 0
                // so the codec reads the buffer from its start.
                if (slowMoTranscoder.stripsLengthPrefix) {
                    byte[] bArr = new byte[4];
                    inputBuffer.position(4);
                    inputBuffer.get(bArr, 0, 4);
                    inputBuffer.position(0);
                    slowMoTranscoder.handleHeader(bArr, sampleTime);
                }
                // A sample judged empty has its buffer cleared and is queued with size 0 below, so
                // the index still goes back to the codec.
                if (slowMoTranscoder.sampleEmpty) {
                    inputBuffer.clear();
                }
                long j = slowMoTranscoder.lastSampleTimeUs;
                boolean z = slowMoTranscoder.sampleEmpty;
                // Flag 4 is BUFFER_FLAG_END_OF_STREAM; with maxTimeUs 5000000, a sample at 5033333
                // ends the stream even though data remains. The extractor is not advanced on this
                // path.
                if (j > slowMoTranscoder.maxTimeUs || sampleData < 0) {
                    Log.e(TAG, "video extractor: EOS ");
                    slowMoTranscoder.audioDecoder.queueInputBuffer(index, 0, 0, 0L, 4);
                    return;
                } else if (!z) {
                    slowMoTranscoder.audioDecoder.queueInputBuffer(index, 0, sampleData, j, slowMoTranscoder.extractor.getSampleFlags());
                } else {
                    slowMoTranscoder.audioDecoder.queueInputBuffer(index, 0, 0, 0L, slowMoTranscoder.extractor.getSampleFlags());
                }
                // Advancing only after queueing keeps getSampleTime and getSampleFlags tied to the
                // sample just read.
                slowMoTranscoder.extractor.advance();
                return;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        SlowMoTranscoder slowMoTranscoder = this.session;
        switch (this.mode) {
            case 0:
                // Nothing more is written once the VIDEO_ENCODER slot of kindDone is set.
                if (!slowMoTranscoder.kindDone[CodecKind.VIDEO_ENCODER.ordinal()]) {
                    if (!slowMoTranscoder.canEncode()) {
                        Log.e(TAG, "video encoder: [onOutputBufferAvailable] condition error");
                        return;
                    } else if (i == -1) {
                        LogUtil.log(TAG, "no video encoder output buffer");
                        try {
                            Thread.sleep(10L);
                        } catch (Exception e) {
                            android.util.Log.e(TAG, "sleep interrupted" + e);
                        }
                    } else if (i == -3) {
                        LogUtil.log(TAG, "video encoder: output buffers changed");
                    } else if (i == -2) {
                        Log.e(TAG, "video encoder: output format changed " + slowMoTranscoder.videoDecoder.getOutputFormat());
                        // A format change after the video track has an index aborts with an
                        // exception; before that, the new format is only stored.
                        if (slowMoTranscoder.videoTrackIndex >= 0) {
                            throw new RuntimeException("Video encoder output format changed after muxer has started");
                        }
                        slowMoTranscoder.outputFormat = slowMoTranscoder.videoDecoder.getOutputFormat();
                    } else if (i < 0) {
                        LogUtil.log(TAG, "Unexpected result from video encoder dequeue output format.");
                    } else {
                        ByteBuffer outputBuffer = slowMoTranscoder.videoDecoder.getOutputBuffer(i);
                        // Flag 2 is BUFFER_FLAG_CODEC_CONFIG; such buffers are dropped unless the
                        // session is 10-bit with recordingMode 26 or 27, in which case they fall
                        // through and are written like frames.
                        if ((bufferInfo.flags & 2) != 0) {
                            if (!slowMoTranscoder.isTenBit() || (slowMoTranscoder.recordingMode != 26 && slowMoTranscoder.recordingMode != 27)) {
                                Log.e(TAG, "video encoder: codec config buffer");
                                slowMoTranscoder.videoDecoder.releaseOutputBuffer(i, false);
                                return;
                            }
                        }
                        // Zero-size buffers, such as a bare end-of-stream marker, are not written;
                        // for a written frame the timestamp is updated even when writeSampleData
                        // throws.
                        if (bufferInfo.size != 0) {
                            Log.e(TAG, "video encoder: writing sample data timestamp " + bufferInfo.presentationTimeUs);
                            try {
                                slowMoTranscoder.muxer.writeSampleData(slowMoTranscoder.videoTrackIndex, outputBuffer, bufferInfo);
                            } catch (IllegalStateException e2) {
                                android.util.Log.e(TAG, "fail to writeSampleData videoEncoderDone? " + slowMoTranscoder.encoderEos);
                            }
                            slowMoTranscoder.updateTimestamp(bufferInfo.presentationTimeUs, false);
                        }
                        // Flag 4 marks end of stream; encoderEos is set after that buffer's data
                        // is written, and the buffer is still released below.
                        if ((bufferInfo.flags & 4) != 0) {
                            Log.e(TAG, "video encoder: EOS");
                            slowMoTranscoder.encoderEos = true;
                        }
                        // Every non-negative index that reaches here is released without
                        // rendering; a failure on release is only logged.
                        try {
                            slowMoTranscoder.videoDecoder.releaseOutputBuffer(i, false);
                            return;
                        } catch (IllegalStateException e3) {
                            Log.e(TAG, "fail to release output buffer of encoder videoEncoderDone? " + slowMoTranscoder.encoderEos);
                            return;
                        }
                    }
                    // Reached whenever no encoded frame was handed to the muxer
                    Log.e(TAG, "video encoder: sendVideoFramesToMuxer condition error");
                    return;
                } else {
                    return;
                }
            default:
                // Same gate as the input side, so both stop together once the VIDEO_DECODER slot
                // is done or canDecode refuses.
                if (slowMoTranscoder.kindDone[CodecKind.VIDEO_DECODER.ordinal()] || !SlowMoTranscoder.canDecode(slowMoTranscoder)) {
                    return;
                }
                if (i == -1) {
                    LogUtil.log(TAG, "no video decoder output buffer");
                    return;
                }
                if (i == -3) {
                    Log.e(TAG, "video decoder: output buffers changed");
                    return;
                }
                if (i == -2) {
                    Log.e(TAG, "video decoder: codec info format changed" + slowMoTranscoder.audioDecoder.getOutputFormat());
                    return;
                }
                // Codec config output carries no frame, so it is released at once instead of being
                // dispatched.
                if ((bufferInfo.flags & 2) != 0) {
                    Log.e(TAG, "video decoder: codec config buffer");
                    slowMoTranscoder.audioDecoder.releaseOutputBuffer(i, false);
                    return;
                }
                // The frame copies only the index and BufferInfo fields; the output buffer is not
                // released here and stays held until something releases that index.
                sync.DecodedFrame decodedFrame = new sync.DecodedFrame();
                decodedFrame.index = i;
                decodedFrame.size = bufferInfo.size;
                decodedFrame.presentationTimeUs = bufferInfo.presentationTimeUs;
                decodedFrame.flags = bufferInfo.flags;
                // With a null frameConsumer the frame is not dispatched.
                Optional.ofNullable(slowMoTranscoder.frameConsumer).ifPresent(new DispatchConsumer(0, decodedFrame));
                return;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        switch (this.mode) {
            case 0:
                SlowMoTranscoder slowMoTranscoder = this.session;
                // Ignored after an error or once the VIDEO_ENCODER slot is done; otherwise the
                // format is stored even when the muxer cannot start yet.
                if (!slowMoTranscoder.hasError && !slowMoTranscoder.kindDone[CodecKind.VIDEO_ENCODER.ordinal()]) {
                    slowMoTranscoder.outputFormat = mediaFormat;
                    Log.e(TAG, "video encoder: onOutputFormatChanged " + slowMoTranscoder.outputFormat);
                    // The muxer starts at most once, and only when no stop is pending and, for a
                    // source with audio, audioFormat is already known; otherwise this returns and
                    // leaves it unstarted.
                    if (!slowMoTranscoder.stopRequested && !slowMoTranscoder.muxerStarted && slowMoTranscoder.outputFormat != null && (!slowMoTranscoder.hasAudio || slowMoTranscoder.audioFormat != null)) {
                        // Metadata keys are added only when canApplyMeta approves for the current
                        // muxerReady value.
                        if (slowMoTranscoder.canApplyMeta(slowMoTranscoder.muxerReady, false)) {
                            slowMoTranscoder.outputFormat.setInteger("param-meta-author", 8);
                            slowMoTranscoder.outputFormat.setInteger("param-meta-transcoding", 1);
                            if (slowMoTranscoder.isTenBit()) {
                                if (slowMoTranscoder.recordingMode == 26 || slowMoTranscoder.recordingMode == 27) {
                                    if (slowMoTranscoder.videoInfo != null && !slowMoTranscoder.videoInfo.isEmpty()) {
                                        slowMoTranscoder.outputFormat.setString("sec-log-video-info", slowMoTranscoder.videoInfo);
                                    }
                                    // For recording modes 26 and 27 the csd-0 entry is removed
                                    // from the format handed to the muxer.
                                    if (slowMoTranscoder.outputFormat.containsKey("csd-0")) {
                                        slowMoTranscoder.outputFormat.removeKey("csd-0");
                                    }
                                }
                                slowMoTranscoder.outputFormat.setInteger("param-meta-recording-mode", slowMoTranscoder.recordingMode);
                                LogUtil.log(TAG, "set 10bit HEVC recording mode : " + slowMoTranscoder.recordingMode);
                            } else if (slowMoTranscoder.ndeRecordingMode != -1) {
                                slowMoTranscoder.outputFormat.setInteger("param-meta-recording-mode", slowMoTranscoder.ndeRecordingMode);
                                LogUtil.log(TAG, "set recording mode for NDE : " + slowMoTranscoder.ndeRecordingMode);
                            }
                        }
                        if (!TextUtils.isEmpty(slowMoTranscoder.options.brandModel)) {
                            slowMoTranscoder.outputFormat.setString("param-meta-brand-model-name", slowMoTranscoder.options.brandModel);
                        }
                        // The video track is added first; videoTrackIndex is the index each frame
                        // is written with on the output path.
                        slowMoTranscoder.videoTrackIndex = slowMoTranscoder.muxer.addTrack(slowMoTranscoder.outputFormat);
                        if (slowMoTranscoder.hasAudio) {
                            slowMoTranscoder.audioTrackIndex = slowMoTranscoder.muxer.addTrack(slowMoTranscoder.audioFormat);
                        }
                        // MediaMuxer accepts orientation and location only before start, so these
                        // calls must stay ahead of muxer.start().
                        slowMoTranscoder.muxer.setOrientationHint(slowMoTranscoder.orientationHint);
                        recorder.RecorderOptions recorderOptions = slowMoTranscoder.options;
                        if (recorderOptions.hasLocation) {
                            slowMoTranscoder.muxer.setLocation(recorderOptions.latitude, recorderOptions.longitude);
                        }
                        slowMoTranscoder.muxer.start();
                        // muxerStarted blocks a second start on later format changes, and the
                        // assigned videoTrackIndex makes the output path reject one.
                        slowMoTranscoder.muxerStarted = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                // The other mode only logs its format change.
                Log.e(TAG, "video decoder: onOutputFormatChanged " + mediaFormat);
                return;
        }
    }
}
