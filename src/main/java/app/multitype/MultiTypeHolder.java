package app.multitype;

import android.content.Context;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.Preference;

import app.multitype.l_2;
import app.multitype.p_2;
import app.multitype.u_2;
import app.multitype.v_2;
import app.multitype.x_2;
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
import c7.I;
import c7.Z_2;
import c7.c0_2;
import transcode.BaseTranscoder;
import transcode.SmRewriteTranscoder;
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

import i7.M_2;
import i7.P_2;
import i7.W_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import l7.K_2;
import l7.L_2;
import l7.U_2;

/**
 * Behaviour depends on kind. Each constructor fixes the type of target, and methods cast target to
 * the type they expect, so a method called on a holder of another kind throws ClassCastException.
 */
public class MultiTypeHolder implements u1.d_2, MediaScanListener, i7.u_2, ScanCallback, i7.n_2, PreferenceListener, e1.r_2, Y0.d_2, A7.s_2, g2.b_2, h1.l_2, h8.a_2 {
    public final int kind;
    public final Object target;

    public MultiTypeHolder(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    public MultiTypeHolder(c7.C_2 container) {
        this.kind = 12;
        S6.k_2.e(container, "container");
        this.target = container;
    }

    /**
     * The map is copied, so later changes to pqVar.a do not show here, and the copy cannot be
     * modified.
     */
    public MultiTypeHolder(com.bumptech.glide.g_2 pqVar) {
        this.kind = 13;
        this.target = Collections.unmodifiableMap(new HashMap<>(pqVar.a));
    }

    public MultiTypeHolder(Context context) {
        this.kind = 9;
        this.target = new A7.c(context, 26);
    }

    public MultiTypeHolder(TextView textView) {
        this.kind = 7;
        com.bumptech.glide.d_2.l(textView, "textView cannot be null");
        this.target = new b0.g_2(textView);
    }

    public MultiTypeHolder(EditText editText) {
        this.kind = 6;
        com.bumptech.glide.d_2.l(editText, "editText cannot be null");
        this.target = new A7.c(editText);
    }

    /**
     * Any kind not listed gets a SmRewriteTranscoder. Kind 23 nests a kind-19 holder, because x
     * casts target to MultiTypeHolder for every kind but 18.
     */
    public MultiTypeHolder(int select) {
        this.kind = select;
        switch (select) {
            case 18:
                this.target = new e1.z_2(7);
                return;
            case 19:
                this.target = new e1.n_2(500L);
                return;
            case 21:
                this.target = new e6.d_2();
                return;
            case 23:
                this.target = new MultiTypeHolder(19);
                return;
            case 25:
                this.target = new CountDownLatch(1);
                return;
            case 28:
                this.target = new HashSet<>();
                return;
            default:
                this.target = new SmRewriteTranscoder();
                return;
        }
    }

    /**
     * These builder methods ignore their arguments and return this.
     */
    @Override
    public i7.u_2 A(j7.h additionalAnnotations) {
        S6.k_2.e(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public i7.u_2 B(l7.w_2 value) {
        return this;
    }

    @Override
    public i7.u_2 C() {
        return this;
    }

    @Override
    public Object D(i7.k_2 descriptor, Object data) {
        return u(descriptor, data);
    }

    @Override
    public i7.u_2 E(i7.l_2 owner) {
        S6.k_2.e(owner, "owner");
        return this;
    }

    @Override
    public i7.u_2 F(i7.p_2 visibility) {
        S6.k_2.e(visibility, "visibility");
        return this;
    }

    @Override
    public Object G(l7.w_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object H(U_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object I(i7.H_2 descriptor, Object data) {
        return null;
    }

    @Override
    public i7.u_2 J() {
        return this;
    }

    @Override
    public i7.u_2 K() {
        return this;
    }

    /**
     * Copies the whole stream into file through a pooled 65536-byte buffer. Returns false on
     * IOException and leaves whatever was already written.
     */
    @Override
    public boolean L(Object source, File file, Y0.j_2 options) {
        InputStream stream = (InputStream) source;
        Class<byte[]> byte_array_class = byte[].class;
        b1.f_2 pool = (b1.f_2) this.target;
        byte[] buffer = (byte[]) pool.c(byte_array_class, 65536);
        boolean success = false;
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            while (true) {
                int read = stream.read(buffer);
                if (read != -1) {
                    fos.write(buffer, 0, read);
                } else {
                    break;
                }
            }
            // The explicit close lets a failing close count as failure. On success, the second
            // close in finally has no effect.
            fos.close();
            success = true;
        } catch (IOException e2) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path.
            pool.g(buffer);
        }
        return success;
    }

    /**
     * The exception is not kept. One countDown releases waiters on the latch of count 1 that kind
     * 25 creates.
     */
    @Override
    public void M(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object N(W_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object O(i7.C_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object P(W7.v_2 descriptor, Object data) {
        return null;
    }

    @Override
    public i7.u_2 Q() {
        return this;
    }

    public void transcode() throws IOException {
        SmRewriteTranscoder t = (SmRewriteTranscoder) target;
        Log.e("TranscodeLib", "Transcode Framework v.4.80");

        // release runs even when encoding throws. The exception then propagates, so the size check
        // and the listeners are skipped.
        try {
            t.startEncoding();
        } finally {
            t.release();
        }

        File tempFile = new File(t.outputPath);
        long fileSize = tempFile.length();
        TranscodeLog.d("TranscodeLib", "generated output file size : " + fileSize);
        // The output is over the size limit: retry once with a reduced fraction.
        if (!t.slowMotion && !t.stopRequested && t.durationUs != -1L && (double) fileSize / 1024.0 > (double) t.durationUs) {
            // The first output is deleted before a new muxer reopens the same path.
            if (!tempFile.delete()) {
                Log.e("TranscodeLib", "Could not clean up file: " + tempFile.getAbsolutePath());
            }

            // The new speed is the old one scaled by limit over actual size, minus 0.05. With a
            // 1000 KB limit, a 1,280,000-byte output and speed 1.0, it becomes 1.0 * 1000 * 1024 /
            // 1280000 - 0.05 = 0.75.
            t.speed = t.speed * (float) t.durationUs * 1024.0F / (float) fileSize - 0.05F;
            TranscodeLog.d("TranscodeLib", "file size(" + fileSize + ") exceeded the expected(" + t.durationUs * 1024L + ") size limit. new fraction :" + t.speed);
            t.sourceIndex = -1;
            t.trimmed = true;
            // encodeStep becomes at least 2 and otherwise doubles, so 1 gives 2 and 3 gives 6.
            if (t.encodeStep < 2) {
                t.encodeStep = 2;
            } else {
                t.encodeStep *= 2;
            }

            // A 176-wide output drops to 128 x 96. frameCount holds the output height, as set by
            // prepareTranscode.
            if (t.width == 176) {
                t.width = 128;
                t.frameCount = 96;
            }

            try {
                TranscodeLog.d("TranscodeLib", "2nd time starting encoder preparation");
                // The second pass runs with muted set, and the flag is cleared after the pass.
                t.muted = true;
                t.prepareConvert();
                TranscodeLog.d("TranscodeLib", "2nd time encoder preparation done.");
                // A fresh muxer starts with no tracks, so the started flag and both track indices
                // are reset to match it.
                t.muxer = new MediaMuxer(t.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                t.muxerStarted = false;
                t.videoTrackIndex = -1;
                t.audioTrackIndex = -1;
                TranscodeLog.d("TranscodeLib", "2nd time starting to encode");
                if (t.smEncode) {
                    t.encodeSmEncode();
                } else {
                    t.encodeConvert();
                }

                TranscodeLog.d("TranscodeLib", "2nd time encoding finished.");
            } finally {
                t.release();
            }

            // The second output is only logged and not checked against the limit again, so there
            // is at most one retry per call.
            File outputFile = new File(t.outputPath);
            Log.e("TranscodeLib", "2nd generated output size : " + outputFile.length());
            t.muted = false;
        }

        // Listeners get onCompleted only when no stop was requested. Both are cleared afterwards,
        // so a later call cannot notify them again.
        if (t.settings != null) {
            if (!t.stopRequested) {
                Log.e("TranscodeLib", "calling onCompleted");
                t.settings.onCompleted();
            } else {
                TranscodeLog.d("TranscodeLib", "user stopped. Not calling onCompleted");
            }

            t.settings = null;
        }

        // The target of statusReporter must be a TaskListener.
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

    // Adds a code of the given bit length, read from its most significant bit, ending in a leaf with the value.
    public void addCode(int length, int code, int value) throws IOException {
        e6.d_2 node = (e6.d_2) this.target;
        for (int i = 0; i < length; ++i) {
            // Bits are taken from the top. For example, length 3 and code 5 (binary 101) go b, a,
            // b.
            boolean right = ((code >> length - 1 - i & 1) == 1);
            e6.d_2 child = right ? node.b : node.a;
            if (child == null) {
                child = new e6.d_2();
                // Only the last node of a newly created path becomes a leaf holding the value.
                if (i == length - 1) {
                    child.c = value;
                    child.e = true;
                }

                // Every node created for code 0 gets d set.
                if (code == 0) {
                    child.d = true;
                }

                if (!right) {
                    node.a = child;
                } else {
                    node.b = child;
                }
            } else if (child.e) {
                throw new IOException("node is leaf, no other following");
            }

            node = child;
        }

    }

    // Adds a 12-bit code whose last node is the given one.
    public void addNode(int code, e6.d_2 terminal) throws IOException {
        e6.d_2 node = (e6.d_2) this.target;
        for (int i = 0; i < 12; ++i) {
            // The code is read as exactly 12 bits, from bit 11 down to bit 0.
            boolean right = ((code >> 11 - i & 1) == 1);
            e6.d_2 child = right ? node.b : node.a;
            if (child == null) {
                // Only the twelfth node is the given terminal. Its c and e are left as the caller
                // set them.
                child = i == 11 ? terminal : new e6.d_2();
                if (code == 0) {
                    child.d = true;
                }

                if (!right) {
                    node.a = child;
                } else {
                    node.b = child;
                }
            } else if (child.e) {
                throw new IOException("node is leaf, no other following");
            }

            node = child;
        }

    }

    /**
     * Width and height must both be positive, and both paths non-null, or IllegalArgumentException
     * is thrown. Unsupported format, codec or resolution raise IOException.
     */
    public void prepareTranscode(String outputPath, int width, int height, String inputPath) throws IOException {
        SmRewriteTranscoder transcoder = (SmRewriteTranscoder) this.target;
        if (width > 0 && height > 0) {
            if (outputPath == null) {
                throw new IllegalArgumentException("output file path cannot be null");
            } else if (inputPath == null) {
                throw new IllegalArgumentException("input file path cannot be null");
            } else {
                try {
                    // An input the info reader rejects is reported as IllegalArgumentException,
                    // not IOException.
                    transcoder.inputInfo = com.bumptech.glide.d_2.J(inputPath);
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("invalid input file - can't get file info");
                }

                transcoder.videoFormat = com.bumptech.glide.d_2.M(inputPath, true, transcoder.inputInfo);
                transcoder.audioFormat = com.bumptech.glide.d_2.M(inputPath, false, transcoder.inputInfo);
                if (!SupportedFormats.VIDEO_FORMATS.contains(transcoder.inputInfo.format)) {
                    throw new IOException("Not a valid video format.");
                } else {
                    // inputInfo.videoMime is overwritten with the mime of the source video track.
                    transcoder.inputInfo.videoMime = transcoder.videoFormat.getString("mime");
                    transcoder.recordingMode = transcoder.inputInfo.recordingMode;
                    transcoder.recordingType = transcoder.inputInfo.recordingType;
                    transcoder.recordingAttribute = transcoder.inputInfo.recordingAttribute;
                    if (transcoder.inputInfo.hdr) {
                        // hdrMode is 2 only when hdrType is 0 or 8 and recordingMode is 10 or 25.
                        // Any other HDR input gets 1.
                        transcoder.hdrMode = (transcoder.inputInfo.hdrType != 0 && transcoder.inputInfo.hdrType != 8) || (transcoder.recordingMode != 10 && transcoder.recordingMode != 25) ? 1 : 2;
                    } else if (transcoder.inputInfo.colorTransfer == 7) {
                        transcoder.hlg = true;
                    }

                    if (SefParser.isSefType(transcoder.recordingMode)) {
                        transcoder.sefInfo = transcoder.inputInfo.sefInfo;
                        transcoder.sefParser = new SefParser();
                        transcoder.sefParser.path = inputPath;
                        transcoder.sefLength = transcoder.inputInfo.sefLength;
                        // sefLength is doubled before check for double-length recordings.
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
                        transcoder.slowMotion = false;
                        transcoder.smEncode = false;
                        // Slow-motion conversion needs an output size equal to the input size and
                        // the mime set by setVideoCodec equal to the source mime. It takes
                        // precedence over smEncode when both apply.
                        if (transcoder.sefVideo && transcoder.supportsSlowMotionConvert() && transcoder.inputInfo.width == width && transcoder.inputInfo.height == height && transcoder.videoMime.equals(transcoder.videoFormat.getString("mime"))) {
                            transcoder.slowMotion = true;
                            TranscodeLog.d("TranscodeLib", "Slowmotion Converting case  mSMConvert");
                        } else if (transcoder.sefVideo && transcoder.supportsSlowMotionEncode()) {
                            transcoder.smEncode = true;
                            TranscodeLog.d("TranscodeLib", "Slowmotion V2 transcoding case mSMEncode");
                        }

                        // frameCount receives the output height. setMaxOutputSize and the retry in
                        // transcode read it that way.
                        transcoder.outputPath = outputPath;
                        transcoder.width = width;
                        transcoder.frameCount = height;
                        transcoder.inputPath = inputPath;
                        if (transcoder.smEncode || transcoder.slowMotion) {
                            // Only the slow-motion paths create AudioSolution. A link failure is
                            // reported as IOException, like other unsupported input.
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

    public void refreshFragmentView() {
        ((androidx.fragment.app.w_2) this.target).e.N();
    }

    public void processStickerQueue() {
        StickerService service = (StickerService) this.target;
        // An empty queue is only logged. An interrupted service drops all queued items without
        // running them.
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

            UiTaskRunnable runnable = new UiTaskRunnable(13, service);
            if (executor != null) {
                executor.execute(runnable);
            }

        }
    }

    public void deleteUnlistedFiles(Object data) {
        // Kind 2 deletes storage directories. Any other kind ignores data and only counts down its
        // latch.
        switch (this.kind) {
            case 2:
                List<String> activeList = (List<String>) data;
                a2.r_2 storage = (a2.r_2) this.target;
                int maxLevel = storage.b.a();
                for (File dirStorage : (ArrayList<File>) storage.e()) {
                    // A directory is kept if its name is in the list, or if a2.r_2.b returns
                    // storage.b.a() for it.
                    if (!activeList.contains(dirStorage.getName()) && a2.r_2.b(dirStorage, true) != maxLevel) {
                        a2.r_2.g(dirStorage);
                    }
                }
                break;
            default:
                ((CountDownLatch) this.target).countDown();
                break;
        }
    }

    public void setAudioCodec(int audioCodecType) {
        BaseTranscoder transcoder = (SmRewriteTranscoder) this.target;
        switch (audioCodecType) {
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

            // durationUs takes the limit in KB. transcode compares output bytes / 1024 against it.
            transcoder.durationUs = maxSizeInKb;
            // errored is set for limits under 1000 KB, or when width and frameCount are both under
            // 200. prepareTranscode writes those two fields, so the result depends on whether it
            // ran first.
            transcoder.errored = (long) maxSizeInKb < 1000L || transcoder.width < 200 && transcoder.frameCount < 200;
            Log.e("TranscodeLib", "mMMSMode is " + transcoder.errored);
        }
    }

    @Override
    public i7.u_2 a(H7.g_2 name) {
        S6.k_2.e(name, "name");
        return this;
    }

    public void setVideoCodec(int videoCodecType) {
        BaseTranscoder transcoder = (SmRewriteTranscoder) this.target;
        switch (videoCodecType) {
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
        // The adapter is told about the move before the model list is rebuilt.
        controller.adapter.a.c(from, to);
        ActionItemList model = controller.model;
        ArrayList list = new ArrayList<>((ArrayList) model.items);
        // Removing first shifts the later items, so to is the final index. For example, [A,B,C,D]
        // moved from 0 to 2 gives [B,C,A,D].
        list.add(to, (ActionItem) list.remove(from));
        ArrayList list1 = new ArrayList<>(list);
        // The model gets a new list instead of the old one being changed in place.
        model.items = new ArrayList<>(list1);
    }

    public void stop() {
        SmRewriteTranscoder transcoder = (SmRewriteTranscoder) this.target;
        TranscodeLog.d("TranscodeLib", "Stop method called ");
        synchronized (transcoder.stopLock) {
            FrameRenderer renderer = transcoder.renderer;
            if (renderer != null) {
                // Threads waiting on the renderer lock are woken so they do not stay blocked while
                // the stop proceeds.
                synchronized (renderer.lock) {
                    renderer.lock.notifyAll();
                }
            }

            transcoder.stopRequested = true;
            TranscodeLog.d("TranscodeLib", "mUserStop - true");
            if (transcoder.encoding) {
                try {
                    TranscodeLog.d("TranscodeLib", "Calling wait on stop lock.");
                    // wait releases stopLock so the encoding thread can take it. The wait ends on
                    // a notify or after 5 seconds.
                    transcoder.stopLock.wait(5000L);
                } catch (InterruptedException e) {
                    TranscodeLog.d("TranscodeLib", "Stop lock interrupted.");
                    e.printStackTrace();
                } finally {
                    TranscodeLog.d("TranscodeLib", "Stop method finally  mEncoding :" + transcoder.encoding);
                    // If encoding is still flagged after the wait, resources are released from
                    // this thread.
                    if (transcoder.encoding) {
                        transcoder.release();
                    }

                }
            }

        }
    }

    @Override
    public i7.v_2 build() {
        // target must be an a8.c.
        return (a8.c) this.target;
    }

    @Override
    public i7.u_2 c() {
        return this;
    }

    @Override
    public Object create() {
        int i10 = this.kind;
        Object obj = this.target;
        // Kind 0 reads its parts from an E.d_2. Every other kind expects an A7.g_2.
        switch (i10) {
            case 0: {
                p_2 scalingUtil = (p_2) ((E.d_2) obj).c_2;
                t3.f_2 binder = (t3.f_2) ((E.d_2) obj).d;
                return new l_2(scalingUtil, binder);
            }
            default: {
                d1.e_2 scalingUtil = (d1.e_2) ((A7.g_2) obj).c_2;
                v_2 scalingLruCache = (v_2) ((A7.g_2) obj).g;
                x_2 glideContext = (x_2) ((A7.g_2) obj).h;
                d1.e_2 byteArrayPool = (d1.e_2) ((A7.g_2) obj).d;
                d1.e_2 bitmapPool = (d1.e_2) ((A7.g_2) obj).e;
                d1.e_2 gifBitmapProvider = (d1.e_2) ((A7.g_2) obj).f;
                t3.f_2 itemQueue = (t3.f_2) ((A7.g_2) obj).i;
                return new u_2(scalingUtil, byteArrayPool, bitmapPool, gifBitmapProvider, scalingLruCache, glideContext, itemQueue);
            }
        }
    }

    @Override
    public Object d(K_2 descriptor, Object data) {
        return u(descriptor, data);
    }

    @Override
    public void e() {
    }

    @Override
    public A7.q_2 f(H7.b_2 header, n7.a_2 data) {
        // The flag is only ever set, never cleared. The method always returns null.
        if (S6.k_2.a(header, r7.w_2.b)) {
            ((S6.r_2) this.target).b = true;
        }
        return null;
    }

    @Override
    public i7.u_2 g(i7.B_2 source) {
        return this;
    }

    @Override
    public long h(long toSkip) throws IOException {
        if (toSkip < 0) {
            return 0L;
        }
        long remainingToSkip = toSkip;
        while (remainingToSkip > 0) {
            long skipped = ((InputStream) this.target).skip(remainingToSkip);
            // skip may return 0 before end of stream, so a single read tells a stall from the end.
            // Each byte read counts as one skipped.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remainingToSkip--;
            } else {
                remainingToSkip -= skipped;
            }
        }
        // Returns the bytes actually skipped: asking for 10 with 4 left gives 4.
        return toSkip - remainingToSkip;
    }

    @Override
    public Object i(i7.f_2 descriptor, Object data) {
        return null;
    }

    @Override
    public i7.u_2 j(List typeArguments) {
        return this;
    }

    @Override
    public Iterable k(Object obj) {
        i7.i_2 classifier = (i7.f_2) obj;
        h7.s_2 owner = (h7.s_2) this.target;
        S6.k_2.e(owner, "this$0");
        Iterable supertypes = classifier.F().r();
        S6.k_2.d(supertypes, "it.typeConstructor.supertypes");
        ArrayList list = new ArrayList<>();
        for (Y7.x_2 type : (Iterable<Y7.x_2>) supertypes) {
            i7.i_2 descriptor = type.I0().q();
            v7.i_2 result = null;
            i7.i_2 original;
            if (descriptor != null) {
                original = descriptor.a();
            } else {
                original = null;
            }
            i7.f_2 classDescriptor;
            if (original instanceof i7.f_2) {
                classDescriptor = (i7.f_2) original;
            } else {
                classDescriptor = null;
            }
            // A supertype is dropped when its classifier's original is not an i7.f_2, or when
            // owner.f returns null for it.
            if (classDescriptor != null) {
                result = owner.f(classDescriptor);
            }
            if (result != null) {
                list.add(result);
            }
        }
        return list;
    }

    @Override
    public i7.u_2 m(Y7.x_2 type) {
        S6.k_2.e(type, "type");
        return this;
    }

    @Override
    public int n(byte[] buffer, int byteCount) throws IOException {
        int bytesRead = 0;
        int read = 0;
        // The loop keeps going over short reads, so fewer than byteCount bytes come back only at
        // end of stream.
        while (bytesRead < byteCount && (read = ((InputStream) this.target).read(buffer, bytesRead, byteCount - bytesRead)) != -1) {
            bytesRead += read;
        }
        // A byteCount of 0 returns 0. Only an end of stream with nothing read throws.
        if (bytesRead != 0 || read != -1) {
            return bytesRead;
        }
        throw new h1.k_2();
    }

    @Override
    public short o() throws IOException {
        // Returns an unsigned byte, 0 to 255.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new h1.k_2();
    }

    @Override
    public Object p(M_2 descriptor, Object data) {
        return null;
    }

    @Override
    public void onFileScanned(String path, Uri uri) {
        AssistantSession session = (AssistantSession) this.target;
        // A null path means the scan failed. The listener gets SAVE_FILE_ERROR with an empty
        // message.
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
        // Progress is hidden on both outcomes.
        session.progress.hide();
    }

    @Override
    public i7.u_2 r() {
        return this;
    }

    @Override
    public void onPreferenceChanged(Preference preference) {
        S6.k_2.e(preference, "preference");
        ((MultiFileSettingFragment) this.target).updateSettings();
    }

    @Override
    public i7.u_2 t(i7.c kind) {
        S6.k_2.e(kind, "kind");
        return this;
    }

    @Override
    public Object u(i7.v_2 descriptor, Object data) {
        S6.k_2.e(descriptor, "descriptor");
        return new c7.E_2((c7.C_2) this.target, descriptor);
    }

    @Override
    public Object v(L_2 descriptor, Object data) {
        return u(descriptor, data);
    }

    @Override
    public i7.u_2 w() {
        return this;
    }

    @Override
    public e1.q_2 x(e1.w_2 options) {
        // Only kind 18 takes the e1.z_2 target. Every other kind needs a MultiTypeHolder target,
        // as kind 23 has.
        switch (this.kind) {
            case 18:
                return new e1.c(1, (e1.z_2) this.target);
            default:
                return new f1.a_2((MultiTypeHolder) this.target);
        }
    }

    @Override
    public int y() throws IOException {
        // Java evaluates the left operand first, so the first byte is the high one: 0x12 then 0x34
        // gives 0x1234 (4660). End of stream on either byte throws.
        return (o() << 8) | (o() & 255);
    }

    @Override
    public Object z(P_2 descriptor, Object data) {
        S6.k_2.e(descriptor, "descriptor");
        // E() and P() each add one to the count, so it ranges from 0 to 2. Together with L() it
        // selects one of six property classes.
        int parameterCount = (descriptor.E() != null ? 1 : 0) + (descriptor.P() != null ? 1 : 0);
        boolean isVar = descriptor.L();
        c7.C_2 container = (c7.C_2) this.target;
        if (isVar) {
            if (parameterCount == 0) {
                return new c7.G_2(container, descriptor);
            }
            if (parameterCount == 1) {
                return new I(container, descriptor);
            }
            if (parameterCount == 2) {
                return new c7.K_2(container, descriptor);
            }
        } else {
            if (parameterCount == 0) {
                return new c7.W_2(container, descriptor);
            }
            if (parameterCount == 1) {
                return new Z_2(container, descriptor);
            }
            if (parameterCount == 2) {
                return new c0_2(container, descriptor);
            }
        }
        throw new D6.h("Unsupported property: " + descriptor, 2);
    }
}
