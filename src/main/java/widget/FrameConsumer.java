package widget;

/**
 * Listener handed to ShapePathBuilder.appendShapePath; target is the drawable that records the
 * corner and edge shadow operations.
 */
public final class FrameConsumer {
    public final Object target;

    public FrameConsumer(Object target) {
        this.target = target;
    }
}
