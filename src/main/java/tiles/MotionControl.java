package tiles;

/**
 * Zoom and pan state sharing of a compare image: with syncEnabled, its gestures are mirrored on
 * the other compared images.
 */
public final class MotionControl {
    public boolean syncEnabled;
}
