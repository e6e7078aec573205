package transcode.render;

/**
 * Renders decoded video frames into the encoder's input surface. Threads waiting for a frame wait
 * on lock; a stop wakes them.
 */
public class FrameRenderer {
    public final Object lock = new Object();
}
