package app.media;

import com.samsung.android.sum.core.buffer.MediaBuffer;

/** Processes an input media buffer into an output buffer. */
public interface BufferCallback {
    void process(MediaBuffer input, MediaBuffer output);
}
