package sync;

/** One decoded video frame waiting to be rendered: the decoder's buffer index and its info. */
public final class DecodedFrame {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
}
