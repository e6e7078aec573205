package transcode;

import app.dispatch.MultiTargetListener;
import app.multitype.MultiTypeHolder;

/**
 * The video transcoder of one transcode job (MultiTypeHolder(16) makes it): the rewrite transcoder
 * with the job's settings. The job sets the output bit rate, frame rate and rotation (each only
 * when positive), the codec mode (1 hardware, 2 software), the listener told when the file is done
 * or failed, and the listener of the encoder's progress; MultiTypeHolder.start hands them, with
 * the paths prepareTranscode set, to the transcoder before it opens its output.
 */
public class VideoTranscoder extends SmRewriteTranscoder {
    public int bitRate = -1;
    public int frameRate = -1;
    public int rotation = -1;
    public int codecMode;
    public MultiTypeHolder onDoneListener;
    public MultiTargetListener progressListener;

    /** Hands the job's settings to the transcoder. */
    public final void applySettings() {
        if (this.bitRate > 0) {
            this.mOutputVideoBitrate = this.bitRate;
        }
        if (this.frameRate > 0) {
            this.mOutputVideoFrameRate = this.frameRate;
        }
        if (this.rotation > 0) {
            this.mRotation = this.rotation;
        }
        if (this.codecMode != 0) {
            this.mEncMode = this.codecMode;
        }
        if (this.onDoneListener != null) {
            this.statusReporter = this.onDoneListener;
            this.mReporter = this.onDoneListener;
        }
        if (this.progressListener != null) {
            this.settings = this.progressListener;
        }
        if (this.outputPath != null) {
            this.mOutputFilePath = this.outputPath;
        }
        if (this.inputPath != null) {
            this.mInputFilePath = this.inputPath;
        }
    }
}
